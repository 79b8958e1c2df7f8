/*
 * Loads the comments returned by the "myComments" request into a RecyclerView and lets the user
 * like a comment. initData builds the adapter over the comments list and then starts the load. The
 * load callback empties that list, refills it and refreshes the adapter, so the adapter keeps
 * drawing the same list object. A tap on an item's like area, when the item is not yet praised,
 * sends a "commentLike" request. Its callback raises that item's like count and marks it praised,
 * while pendingLikes stops a second request for the same comment id from going out before the
 * first is answered.
 */
package com.galritia.platform.view.activity.personalcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltefen.aar.core.ApiListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.reflect.TypeToken;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.HttpRequest;
import com.veltefen.aar.core.ParamsRequest;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.adpater.productlist.ProductInfoCommentAdpater;
import com.galritia.platform.module.common.Bean.productlist.CommnetInfoBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class MeCommentActivity extends BaseActivity {

    @BindView(R.id.status_bar_title)
    public TextView mTitle;
    @BindView(R.id.recyclerview_my_comment)
    public RecyclerView recyclerView;

    /**
     * Sent as the page parameter. Nothing in this class changes it, so every load asks for page 0.
     */
    private int page = 0;
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter built over it shows the new rows after notifyDataSetChanged.
     */
    private List<CommnetInfoBean.ListBean> comments = new ArrayList<>();
    /**
     * Set on every child click, including reply_tv. The like callback updates the item this held
     * when its request was sent.
     */
    private CommnetInfoBean.ListBean currentItem;
    /**
     * Comment ids whose like request has been sent and not yet answered.
     */
    private HashSet<String> pendingLikes = new HashSet<>();
    private ProductInfoCommentAdpater adapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_me_comment;
    }

    @Override
    public void initData() {
        mTitle.setText("我的评论");
        // The adapter must exist before requestComments runs at the end of this method, because
        // the load callback calls notifyDataSetChanged on it.
        adapter = new ProductInfoCommentAdpater(R.layout.me_comment_list_item, comments);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // 设置item中可点击的控件
        adapter.addChildClickViewIds( R.id.reply_tv);
        adapter.addChildClickViewIds( R.id.linear_d_z);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes the same comments list the adapter shows, so it maps
                // straight to the tapped bean.
                MeCommentActivity.this.currentItem = MeCommentActivity.this.comments.get(position);
                // Only linear_d_z has a case here. Any other registered id does nothing after
                // currentItem is set.
                switch (view.getId()) {

                    case R.id.linear_d_z:
                        // An already praised comment is not sent again. requestCommentLike also
                        // drops a repeat for an id that is still pending.
                        if (!currentItem.isPraise()) {
                            requestCommentLike(comments.get(position).getCid());
                        }
                        break;
                }
            }
        });
        // The first load starts only after the adapter and click handling are wired.
        requestComments();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // 软键盘弹出时平移窗口内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @OnClick({R.id.status_bar_left_image})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.status_bar_left_image:
                onBackPressed();
                break;
        }
    }

    /**
     * Handles the myComments response. Errors are only logged and leave the list as it was, while
     * a ret other than 200 shows the server message as a toast.
     */
    private ApiListener commentListener = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);

            Log.e("xxx", "xxx MyFragment listener e = " + e.getMessage());
        }

        @Override
        public void onNext(Object object) {
            super.onNext(object);
            com.velvivik.Api.BaseResultEntity entity = (com.velvivik.Api.BaseResultEntity) object;
            int ret = entity.getRet();
            String msg = entity.getMsg();
            if (ret == 200) {
                GsonUtil gsonUtil = new GsonUtil();
                // The data is turned back into JSON so Gson can rebuild it as typed ListBean
                // objects with the TypeToken's generic type.
                String json = gsonUtil.toJson(entity.getData());
                Log.e("xxx", "MeCommentBean = " + json);
                // Clearing first makes each successful load a full replacement, so repeated loads
                // do not duplicate rows.
                if (comments.size() > 0) {
                    comments.clear();
                }
                comments.addAll(((List<CommnetInfoBean.ListBean>) gsonUtil.fromJson(json, new TypeToken<List<CommnetInfoBean.ListBean>>() {
                }.getType())));
                adapter.notifyDataSetChanged();
            } else {
                CustomToast.toastMessage(MeCommentActivity.this, msg);
            }
        }
    };

    private void requestComments() {
        HttpRequest request = new HttpRequest(commentListener, this, "myComments");
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        request.setParams(map);
        HttpManager.getInstance().doHttpDeal(request);
    }

    /**
     * 点赞评论
     */
    private void requestCommentLike(String cid) {
        // HashSet.add returns false when cid is already present. A second tap on the same comment
        // before the first answer arrives therefore sends nothing.
        if (!pendingLikes.add(cid)) {
            return;
        }
        // Captured now because currentItem changes on any later child click. The response must
        // update the bean that was tapped when this request was sent.
        final CommnetInfoBean.ListBean item = currentItem;
        ParamsRequest request = new ParamsRequest(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Clearing the id after a failure lets the user try the like again.
                pendingLikes.remove(cid);
                Log.e("xxx", "xxx ProductInfoActivity ProductDetailListener e = " + e.getMessage());
            }

            @Override
            public void onNext(Object object) {
                // Removed before ret is checked, so a like the server rejects can also be retried.
                pendingLikes.remove(cid);
                com.velvivik.Api.BaseResultEntity entity = (com.velvivik.Api.BaseResultEntity) object;
                int ret = entity.getRet();
                String msg = entity.getMsg();
                if (ret == 200) {
                    // An empty like count is treated as zero. For example, "" becomes "0" and then
                    // "1", and "4" becomes "5".
                    if (TextUtils.isEmpty(item.getLike())) {
                        item.setLike("0");
                    }
                    item.setLike(Integer.parseInt(item.getLike()) + 1 + "");
                    // Once praised, further taps on this item stop at the isPraise check in the
                    // click listener.
                    item.setPraise(true);
                    adapter.notifyDataSetChanged();
                } else {
                    CustomToast.toastMessage(MeCommentActivity.this, msg);
                }
            }
        }, this, "commentLike");
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentid", cid);
        request.setParams(map);
        HttpManager.getInstance().doHttpDeal(request);
    }

}
