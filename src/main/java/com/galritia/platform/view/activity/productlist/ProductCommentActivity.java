/*
 * Shows a product's summary with its comment list, and lets the user post a comment, reply to one,
 * or like one. initData reads the product and source id from the launching Intent (see launch),
 * fills the summary, sets up the list and then requests the comments. All three server calls
 * (list, add and like) report to a CommentCallback whose commentType chooses what a successful
 * reply does: replace the list, clear the input and reload, or raise one entry's like count. State
 * shared between taps and replies is commentList (backing the adapter), replyCommentId and
 * selectedComment.
 */
package com.galritia.platform.view.activity.productlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltefen.aar.core.ApiListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.model.ChoiceModel;
import com.veltefen.aar.core.ParamsRequest;
import com.veltefen.aar.core.ToastHelper;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.adpater.productlist.ProductInfoCommentAdpater;
import com.galritia.platform.module.common.Bean.productlist.CommnetInfoBean;
import com.galritia.platform.module.common.Bean.productlist.ProductInfoBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.view.customview.LabelLayoutView.LabelLayoutView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//产品评论列表
public class ProductCommentActivity extends BaseActivity implements LabelLayoutView.OnInputValueListener {

    @BindView(R.id.status_bar_title)
    public TextView mStatusBarTitle;

    @BindView(R.id.nested_scroll_view)
    public NestedScrollView mNestedScrollView;

    @BindView(R.id.recyclerview_comment)
    public RecyclerView mCommentRv;


    @BindView(R.id.product_name)
    public TextView mProductName;

    @BindView(R.id.tv_info_yx)
    public TextView mProductYx;

    @BindView(R.id.tv_info_ed)
    public TextView mProductEd;

    @BindView(R.id.tv_info_fk)
    public TextView mProductFk;

    @BindView(R.id.tv_info_qx)
    public TextView mProductQx;

    @BindView(R.id.et_send_content)
    public EditText etSendComment;


    /**
     * Read from the Intent; if it is absent, the product summary views are left unfilled.
     */
    private ProductInfoBean productInfoBean;

    /**
     * This same instance is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private List<CommnetInfoBean.ListBean> commentList = new ArrayList<>();

    /**
     * -1 means a top-level comment, and postComment then omits commentid. A reply tap sets it, and
     * a successful post resets it to -1.
     */
    private int replyCommentId = -1;

    /**
     * Sent as source_id by both the list request and the add request.
     */
    public String sourceId;

    private ProductInfoCommentAdpater commentAdapter;

    /**
     * The list entry that was tapped last. A like request keeps its own reference to the entry it
     * was sent for, and its callback raises the count on that object.
     */
    private CommnetInfoBean.ListBean selectedComment;

    @Override
    public int intiLayout() {
        return R.layout.activity_product_comment_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick method; initData relies on these fields
        // being set.
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        Log.e("xxx", "ProductInfoActivity id  = " + sourceId);
        mStatusBarTitle.setText("评论");

        // launch puts both extras, so these reads match its keys.
        if (getIntent() != null) {
            productInfoBean = (ProductInfoBean) getIntent().getSerializableExtra("productInfoBean");
            sourceId = getIntent().getStringExtra("id");
        }
        if (productInfoBean != null) {
            mProductName.setText(productInfoBean.getCompany().getName());
            if (productInfoBean.getProduct() != null && mProductYx != null) {
                ProductInfoBean.ProductBean productBean = productInfoBean.getProduct();
                // Each row joins a min and max with a unit suffix; for example, min 5 and max 20
                // give "5-20" followed by the unit.
                mProductYx.setText(productBean.getApply_lines_min() + "-" + productBean.getApply_lines_max() + "万");
                mProductEd.setText(productBean.getFee_rate_min() + "-" + productBean.getFee_rate_max() + "%/月");
                mProductFk.setText(productBean.getApply_deadline_min() + "-" + productBean.getApply_deadline_max() + "月");
                mProductQx.setText(productBean.getExamine_min() + "-" + productBean.getExamine_max() + "天");

            }

        }
        // The list must be set up before loading, because the type 0 callback writes into
        // commentList and notifies commentAdapter.
        initCommentList();
        loadCommentList(sourceId);

    }

    public void loadCommentList(String id) {
        // Type 0 callback: on success it replaces the whole list.
        ParamsRequest request = new ParamsRequest(new CommentCallback(0), this, "commentList");
        HashMap<String, Object> map = new HashMap<>();
        // List and add requests send type "1"; the like request sends only commentid.
        map.put("type", "1");
        map.put("source_id", id);
        request.setParams(map);
        HttpManager.getInstance().doHttpDeal(request);
    }

    public void initCommentList() {
        // Scrolling is left to the enclosing NestedScrollView, and the list is not focusable so it
        // does not take focus when it is filled.
        mCommentRv.setNestedScrollingEnabled(false);
        mCommentRv.setHasFixedSize(true);
        mCommentRv.setFocusable(false);
        commentAdapter = new ProductInfoCommentAdpater(commentList);
        mCommentRv.setLayoutManager(new LinearLayoutManager(this));
        mCommentRv.setAdapter(commentAdapter);
        // Only taps on these two child ids reach the listener below.
        commentAdapter.addChildClickViewIds(R.id.reply_tv);
        commentAdapter.addChildClickViewIds(R.id.linear_d_z);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Recorded on every child tap, reply or like; likeComment reads it.
                selectedComment = commentList.get(position);
                switch (view.getId()) {
                    case R.id.reply_tv:
                        // An empty cid leaves replyCommentId unchanged; a non-numeric cid makes
                        // parseInt throw NumberFormatException.
                        if (!TextUtils.isEmpty(selectedComment.getCid())) {
                            replyCommentId = Integer.parseInt(selectedComment.getCid());
                        }
                        etSendComment.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        // Flag value 1 is InputMethodManager.SHOW_IMPLICIT.
                        imm.showSoftInput(etSendComment, 1);
                        break;
                    case R.id.linear_d_z:
                        // Entries already marked as praised send no like request.
                        if (!selectedComment.isPraise()) {
                            // 赞一个
                            likeComment(commentList.get(position).getCid());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        commentAdapter.notifyDataSetChanged();

        etSendComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //输入框中存在内容时发送评论
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Only the IME send action is handled here, and it is consumed even when the
                    // text is empty, so the keyboard does nothing further.
                    String content = etSendComment.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        postComment(replyCommentId, content);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public class CommentCallback extends ApiListener {
        public int commentType;//评论：1 点赞：2 获取评论列表：0

        /**
         * Set only by likeComment, and read only when commentType is 2.
         */
        private CommnetInfoBean.ListBean likedComment;

        public CommentCallback(int type) {
            commentType = type;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx", "xxx ProductInfoActivity ProductDetailListener e = " + e.getMessage());
        }

        @Override
        public void onNext(Object obj) {
            super.onNext(obj);
            BaseResultEntity baseResultEntity = (BaseResultEntity) obj;
            // Only ret 200 counts as success; any other value shows the server's message and
            // changes no state.
            if (baseResultEntity.getRet() == 200) {
                GsonUtil mGsonUtil = new GsonUtil();
                if (commentType == 0) {
                    Log.e("xxx", "ProductInfoActivity ProductDetailListener  = " + mGsonUtil.toJson(baseResultEntity));
                    CommnetInfoBean commentInfoBean =
                            mGsonUtil.fromJson(mGsonUtil.toJson(baseResultEntity.getData()), CommnetInfoBean.class);
                    // The list is cleared and refilled, so a reload replaces entries rather than
                    // appending duplicates.
                    if (commentList.size() > 0) {
                        commentList.clear();
                    }
                    commentList.addAll(commentInfoBean.getList());
                    commentAdapter.notifyDataSetChanged();

                } else if (commentType == 1) {
                    if (etSendComment != null) {
                        etSendComment.setText("");
                    }
                    // Resetting makes the next post top-level; the reload then shows the new
                    // comment.
                    replyCommentId = -1;
                    ToastHelper.show(ProductCommentActivity.this, "评论成功", ToastHelper.ToastType.SUCCESS);
                    loadCommentList(sourceId);

                } else if (commentType == 2) {
                    // An empty count is treated as 0; for example, "3" becomes "4". A non-numeric
                    // count makes parseInt throw.
                    if (TextUtils.isEmpty(likedComment.getLike())) {
                        likedComment.setLike("0");
                    }
                    likedComment.setLike((Integer.parseInt(likedComment.getLike()) + 1) + "");
                    // Marking the entry as praised stops later taps on it from sending another
                    // like.
                    likedComment.setPraise(true);
                    commentAdapter.notifyDataSetChanged();
                }

            } else {
                CustomToast.toastMessage(ProductCommentActivity.this, baseResultEntity.getMsg());
            }
        }
    }

    /**
     * Required by OnInputValueListener; this screen does nothing with input or choice events.
     */
    @Override
    public void onInputAdded(ChoiceModel model) {

    }

    @Override
    public void onChoiceSelected(ChoiceModel model) {

    }

    /**
     * 评论
     */

    private void postComment(int commentid, String content) {
        ParamsRequest request = new ParamsRequest(new CommentCallback(1), this, "addComment");
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("source_id", sourceId);
        // commentid is added only for replies; a top-level comment sends type, source_id and
        // content.
        if (commentid != -1) {
            map.put("commentid", commentid);
        }
        map.put("content", content);
        request.setParams(map);
        HttpManager.getInstance().doHttpDeal(request);
    }


    //赞一个
    private void likeComment(String commentId) {
        CommentCallback callback = new CommentCallback(2);
        // Captured when the request is sent, so the reply updates the entry tapped for this
        // request even if another entry is tapped before it returns.
        callback.likedComment = selectedComment;
        ParamsRequest request = new ParamsRequest(callback, this, "commentLike");
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentid", commentId);
        request.setParams(map);
        HttpManager.getInstance().doHttpDeal(request);
    }


    @OnClick({R.id.status_bar_left_image, R.id.tv_send_comment_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            // Shares the empty-text check and replyCommentId with the keyboard send action, so
            // both paths post the same way.
            case R.id.tv_send_comment_text:
                String content = etSendComment.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    postComment(replyCommentId, content);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Entry point for this screen; the "id" and "productInfoBean" keys must match those read in
     * initData.
     */
    public static void launch(Context context, String id, ProductInfoBean productInfoBean) {
        Intent intent = new Intent(context, ProductCommentActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("productInfoBean", productInfoBean);
        context.startActivity(intent);
    }
}
