/*
 * Shows one contact person's details for a product, with their media banner, their comments and
 * the payment options for getting in touch with them. `initData` reads the intent to find the
 * contact id (`dockId`), either directly or through a "myDocks" lookup. It then calls
 * `loadContact` and `commentList`. Each HTTP request carries a `DockingResponseListener` whose
 * type code picks how the response fills the shared fields (`dockingInfo`, `comments`) and the
 * bound views. Click handlers read `dockingInfo`, so they depend on the contact response having
 * arrived. After `VipOrder` reports a payment through `onPaySuccess`, `onResume` reloads the
 * contact.
 */
package com.galritia.platform.view.activity.productlist;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dialog.EnsureDialog;
import com.veltefen.aar.core.ApiListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.veltefen.aar.core.EnsureCallback;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.HttpRequest;
import com.veltefen.aar.core.ImageLoader2;
import com.veltefen.aar.core.MapNavigator;
import com.veltefen.aar.core.ParamsRequest;
import com.veltefen.aar.core.PermissionRequest;
import com.veltefen.aar.core.PhoneMasker;
import com.veltefen.aar.core.ToastHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.veltefen.aar.core.VipOrder;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.Api.HttpUrl;
import com.velvivik.http.HttpManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.galritia.platform.R;
import com.galritia.platform.adpater.MyBannerAdapter;
import com.galritia.platform.adpater.VideoHolder;
import com.galritia.platform.adpater.productlist.ProductInfoCommentAdpater;
import com.galritia.platform.module.DataBean;
import com.galritia.platform.module.common.Bean.personalcenter.MyDockBean;
import com.galritia.platform.module.common.Bean.productlist.CommnetInfoBean;
import com.galritia.platform.module.common.Bean.productlist.DockingInfoBean;
import com.galritia.platform.module.common.Bean.productlist.ProductInfoBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.module.common.utils.NetUtil;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.view.activity.ContactKfActivity;
import com.galritia.platform.view.activity.me.ActivateVipActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements `VipOrder.PayResultListener` so that the `VipOrder` instances created here (passed
 * `this` as the listener) can report a completed payment back through `onPaySuccess`.
 */
public class DockingInforActivity extends BaseActivity implements VipOrder.PayResultListener {

    @BindView(R.id.tv_info_address)
    public TextView tvAddress;
    @BindView(R.id.tv_work_introduce)
    public TextView tvIntroduce;
    @BindView(R.id.ll_sj)
    public LinearLayout ll_sj;
    @BindView(R.id.ll)
    public LinearLayout ll;
    @BindView(R.id.general_user_tv)
    public TextView general_user_tv;
    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.status_bar_left_image)
    public ImageView mStatusBarLeftImage;
    @BindView(R.id.status_bar_title)
    public TextView mStatusBarTitle;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerview;
    @BindView(R.id.price_info)
    public View mPriceInfo;
    @BindView(R.id.price_name)
    public TextView tvName;
    @BindView(R.id.price_phone)
    public TextView tvPhone;
    @BindView(R.id.price_tv)
    public TextView mPriceTv;
    @BindView(R.id.vip_price_info)
    public View mVipPriceInfo;
    @BindView(R.id.vip_price_name)
    public TextView tvVipName;
    @BindView(R.id.vip_price_phone)
    public TextView tvVipPhone;
    @BindView(R.id.vip_price_tv)
    public TextView mVipPriceTv;
    @BindView(R.id.linear_send_comment)
    public LinearLayout mSendCommentView;
    @BindView(R.id.phone_number)
    public TextView mPhoneNumber;
    @BindView(R.id.docking_product_edit)
    public TextView mDockingProductEdit;
    @BindView(R.id.work_info_edit)
    public TextView mWorkInfoEdit;
    @BindView(R.id.docked_number_edit)
    public TextView mDockedNumberEdit;
    @BindView(R.id.order_time_edit)
    public TextView mOrderTimeEdit;
    @BindView(R.id.et_send_content)
    public EditText etSendComment;
    @BindView(R.id.rel_dock_info)
    public RelativeLayout relativeLayout;
    @BindView(R.id.docking_type)
    public TextView mDockingType;
    @BindView(R.id.image_jb)
    public ImageView image_jb;
    @BindView(R.id.name_tv)
    public TextView mNameTv;
    @BindView(R.id.price_number)
    public TextView mPriceNumber;

    @BindView(R.id.tv_docking_info_comment)
    public TextView mCommentTV;
    @BindView(R.id.all_comment)
    public TextView tvAllComment;

    /**
     * Not bound from the layout: `onPageSelected` takes it from the banner's current
     * `VideoHolder`. The pause, resume and back handlers each act on it only when it is non-null.
     */
    public StandardGSYVideoPlayer videoPlayer;
    /**
     * The same list instance is handed to the adapter in `setupRecycler`. Responses therefore
     * update it in place (clear, then addAll) and call `notifyDataSetChanged`, rather than
     * replacing the reference.
     */
    private List<CommnetInfoBean.ListBean> comments = new ArrayList<>();
    /**
     * Set on every item child click, before either branch runs. `commentLike` copies it into its
     * listener so the like response updates that exact item.
     */
    private CommnetInfoBean.ListBean selectedComment;
    private ProductInfoCommentAdpater commentAdapter;
    /**
     * -1 means a top-level comment, and `addComment` then leaves out the `commentid` parameter.
     * The reply button sets it to the tapped comment's cid, and a successful post resets it to -1.
     */
    private int replyId = -1;

    private ProductInfoBean.ContactsBean contacts;
    /**
     * Kept as a string but parsed with `Integer.valueOf`/`parseInt` wherever it is sent, so it
     * must hold a numeric value when those paths run.
     */
    private String dockId;
    /**
     * Set true by `onPaySuccess`. `onResume` reloads the contact data whenever it is true.
     */
    public boolean paid;
    private String savedText;
    private int commentIndex = 0;
    /**
     * Passed to `setShowOnlyThree`. It starts true, so lists of more than three comments begin
     * truncated, and the all-comments click sets it false to show everything.
     */
    private boolean allComments = true;

    /**
     * Null until the first successful type-0 response. It is later read by the price clicks, the
     * dial click and `callPhone`.
     */
    private DockingInfoBean dockingInfo;

    /**
     * Taken from the "product_id" extra and sent with every contact request. It stays null when
     * the extra is absent.
     */
    private String productId;

    @Override
    public int intiLayout() {
        return R.layout.activity_docking_infor;
    }

    /**
     * The "fromTo" extra chooses where the contact id comes from. With 1, the id is fetched from
     * "myDocks". With 100, the "cid" and "name" extras are used directly. Any other value,
     * including the default 0, uses the serialized `ContactsBean`. For example, fromTo=100 with
     * cid "42" calls `loadContact(42)` and `commentList(42)`.
     */
    @Override
    public void initData() {
        mStatusBarTitle.setText("对接人信息");
        // Runs first so that the adapter exists before any comment response can call
        // `notifyDataSetChanged` on it.
        setupRecycler();
        int fromTo = getIntent().getIntExtra("fromTo", 0);
        productId = getIntent().getStringExtra("product_id");
        if (fromTo == 1) {
            loadMyDocks();
        } else if (fromTo == 100) {
            dockId = getIntent().getStringExtra("cid");
            String name = getIntent().getStringExtra("name");
            tvName.setText(name);
            tvVipName.setText(name);
            // `Integer.valueOf` requires "cid" to be a numeric string here; unlike the other
            // branches, this one has no emptiness check.
            loadContact(Integer.valueOf(dockId));
            commentList(Integer.valueOf(dockId));
        } else {
            contacts = (ProductInfoBean.ContactsBean) getIntent().getSerializableExtra("ContactsBean");
            if (contacts != null) {
                dockId = contacts.getDid();
                String name = contacts.getName();
                tvName.setText(name);
                tvVipName.setText(name);
                String phone = contacts.getMobile();
                // Shows a masked number straight away from the passed contact; the contact
                // response later overwrites it with the server's number.
                tvPhone.setText(PhoneMasker.mask(phone));
                // A contact without a `did` only shows the name and phone, and no request is made.
                if (!TextUtils.isEmpty(dockId)) {
                    loadContact(Integer.valueOf(dockId));
                    commentList(Integer.valueOf(dockId));
                }
            }
        }

    }

    /**
     * Asks the "myDocks" endpoint which contact belongs to the current user. Then it either shows
     * the empty-state layout or continues with the same two loads that `initData` uses.
     */
    private void loadMyDocks() {
        HttpRequest request = new HttpRequest(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onNext(Object object) {
                super.onNext(object);
                BaseResultEntity entity = (BaseResultEntity) object;
                if (entity.getRet() == 200) {
                    // An `is_empty` of "0" hides `ll_sj` and shows `ll`, and no further request is
                    // made in that case.
                    if ("0".equals(((MyDockBean) entity.getData()).getIs_empty())) {
                        ll_sj.setVisibility(View.GONE);
                        ll.setVisibility(View.VISIBLE);
                    } else {
                        MyDockBean.ListBean listBean = ((MyDockBean) entity.getData()).getList();
                        // Stores the id so that later `onResume` refreshes and comment posts can
                        // use it without repeating this lookup.
                        dockId = listBean.getCid();
                        if (!TextUtils.isEmpty(dockId)) {
                            loadContact(Integer.valueOf(dockId));
                            commentList(Integer.valueOf(dockId));
                        }
                    }
                }
            }
        }, this, "myDocks");
        HttpManager.getInstance().doHttpDeal(request);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Binds every `@BindView` field and the `@OnClick` handler; until this runs, those view
        // fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // Detaches the player's callbacks before the activity finishes, so that video events no
        // longer reach it.
        if (videoPlayer != null) {
            videoPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // After a payment, reloads the contact to show the purchased state. If no id is known yet,
        // it repeats the "myDocks" lookup instead.
        if (paid) {
            // 支付成功回调，回到详情页的时候刷新
            if (!TextUtils.isEmpty(dockId)) {
                loadContact(Integer.valueOf(dockId));
            } else {
                loadMyDocks();
            }
        }
        if (videoPlayer != null) {
            videoPlayer.onVideoResume();
        }
    }

    /**
     * One listener class serves four requests, chosen by the constructor's type: 0 is contact
     * details, 1 is the comment list, 2 is a posted comment and 3 is a like. A `ret` of 200 runs
     * that type's branch; any other `ret` shows the server's `msg` as a toast.
     */
    public class DockingResponseListener extends ApiListener {

        private int requestType = 0;

        /**
         * Set by `commentLike` right after construction and before the request is sent; only the
         * type-3 branch reads it.
         */
        private CommnetInfoBean.ListBean likedComment;

        public DockingResponseListener(int type) {
            requestType = type;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx", "xxx DockingInforActivity ProductDetailListener e = " + e.getMessage());
        }

        @Override
        public void onNext(Object object) {
            BaseResultEntity entity = (BaseResultEntity) object;
            int ret = entity.getRet();
            String msg = entity.getMsg();
            GsonUtil gsonUtil = new GsonUtil();
            Log.e("xxx", "DockingInforActivity ProductDockingListener  = " + gsonUtil.toJson(entity));
            if (ret == 200) {
                if (requestType == 0) {
                    // 对接人基本数据
                    dockingInfo = gsonUtil.fromJson(gsonUtil.toJson(entity.getData()), DockingInfoBean.class);
                    // 绑定媒资
                    if (dockingInfo.getMedia() != null && !dockingInfo.getMedia().equals("")) {

                        // The media field holds a JSON string of its own, so it gets a second
                        // parse into `MediaBean` before the banner is built.
                        DockingInfoBean.MediaBean mediaBean = gsonUtil.fromJson(dockingInfo.getMedia(), DockingInfoBean.MediaBean.class);
                        setupBanner(mediaBean);
                    }
                    // Stops before any view binding when the views are not bound; `dockingInfo`
                    // and the banner above have already been set by this point.
                    if (tvPhone == null) return;

                    tvPhone.setText(PhoneMasker.mask(dockingInfo.getMobile()));
                    tvVipPhone.setText(PhoneMasker.mask(dockingInfo.getMobile()));

                    mPhoneNumber.setText(PhoneMasker.mask(dockingInfo.getMobile()));
                    mDockingProductEdit.setText(dockingInfo.getProduct());
                    ImageLoader2.loadImage(DockingInforActivity.this, dockingInfo.getType_img(), image_jb);
                    mWorkInfoEdit.setText(dockingInfo.getAuth());
                    mDockedNumberEdit.setText(dockingInfo.getDock_num());
                    // The month count is shown with a "months" suffix, so a value of 6 is
                    // displayed as 6 followed by that suffix.
                    mOrderTimeEdit.setText(dockingInfo.getMonths() + "个月");
                    tvAddress.setText(dockingInfo.getArea_name());
                    tvIntroduce.setText(dockingInfo.getBusiness_content());
                    general_user_tv.setText("¥" + dockingInfo.getNo_vip_amount());
                    // A `can_buy` of "2" strikes through the general price; the same value later
                    // makes the general-price click show dialog 2.
                    if ("2".equals(dockingInfo.getCan_buy())) {
                        general_user_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }

                    mVipPriceTv.setText("¥" + dockingInfo.getVip_amount());
                    // `needbuy` true shows the general price block, and false shows the VIP price
                    // block; the two are always toggled as a pair.
                    if (dockingInfo.getNeedbuy()) {
                        mPriceInfo.setVisibility(View.VISIBLE);
                        mVipPriceInfo.setVisibility(View.GONE);
                    } else {
                        mPriceInfo.setVisibility(View.GONE);
                        mVipPriceInfo.setVisibility(View.VISIBLE);
                    }
                } else if (requestType == 1) {
                    // 评论列表
                    CommnetInfoBean commnetInfoBean = gsonUtil.fromJson(gsonUtil.toJson(entity.getData()), CommnetInfoBean.class);
                    // Replaces the old contents rather than appending, so repeated loads (for
                    // example after posting) do not duplicate comments.
                    if (comments.size() > 0) {
                        comments.clear();
                    }
                    if (mCommentTV != null) {
                        mCommentTV.setText("对接人评论(" + commnetInfoBean.getTotal() + ")");
                    }
                    comments.addAll(commnetInfoBean.getList());
                    // The header and the truncation flag only matter beyond three comments. For
                    // example, 5 comments with `allComments` still true makes the header visible
                    // and limits the adapter to three; 2 comments hides the header.
                    if (comments.size() > 3) {
                        mCommentTV.setVisibility(View.VISIBLE);
                        commentAdapter.setShowOnlyThree(allComments);
                    } else {
                        mCommentTV.setVisibility(View.GONE);
                    }
                    commentAdapter.notifyDataSetChanged();
                    // The whole comments section is hidden when the server returns no comments.
                    if (comments.size() > 0) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    } else {
                        relativeLayout.setVisibility(View.GONE);
                    }
                } else if (requestType == 2) {
                    // 发送评论
                    if (etSendComment != null) {
                        etSendComment.setText("");
                    }
                    // Returns to top-level mode so that the next post is not sent as a reply to
                    // the same comment.
                    replyId = -1;
                    ToastHelper.show(DockingInforActivity.this, "评论成功", ToastHelper.ToastType.SUCCESS);
                    // Reloads the list from the server to show the new comment rather than
                    // inserting it locally.
                    commentList(Integer.valueOf(dockId));
                } else if (requestType == 3) {
                    // 点赞
                    if (TextUtils.isEmpty(likedComment.getLike())) {
                        likedComment.setLike("0");
                    }
                    likedComment.setLike(Integer.parseInt(likedComment.getLike()) + 1 + "");
                    likedComment.setPraise(true);
                    commentAdapter.notifyDataSetChanged();
                }
            } else {
                CustomToast.toastMessage(DockingInforActivity.this, msg);
            }
        }
    }

    /**
     * Uses the same type "3" and `source_id` as `commentList`, so posts land in the list that is
     * reloaded after success. `commentid` is added only for replies (`commentid` other than -1).
     */
    private void addComment(int commentid, String content) {
        ParamsRequest request = new ParamsRequest(new DockingResponseListener(2), this, "addComment");
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "3");
        params.put("source_id", dockId);
        if (commentid != -1) {
            params.put("commentid", commentid);
        }
        params.put("content", content);
        request.setParams(params);
        HttpManager.getInstance().doHttpDeal(request);
    }

    /**
     * The list item is updated only in the response handler, after the server confirms the like,
     * not at the moment of tapping.
     */
    private void commentLike(String cid) {
        DockingResponseListener listener = new DockingResponseListener(3);
        listener.likedComment = selectedComment;
        ParamsRequest request = new ParamsRequest(listener, this, "commentLike");
        HashMap<String, Object> params = new HashMap<>();
        params.put("commentid", cid);
        request.setParams(params);
        HttpManager.getInstance().doHttpDeal(request);
    }

    /**
     * Only records the flag; the refresh itself happens in the next `onResume`, after the payment
     * screen returns.
     */
    @Override
    public void onPaySuccess() {
        Log.i("支付相关", "支付成功回调");
        paid = true;
    }

    /**
     * Public and keyed by the numeric contact id. The response is handled by listener type 0,
     * which fills `dockingInfo` and every detail view.
     */
    public void loadContact(int cid) {
        ParamsRequest request = new ParamsRequest(new DockingResponseListener(0), this, "contact");
        HashMap<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        params.put("product_id", productId);
        request.setParams(params);
        HttpManager.getInstance().doHttpDeal(request);

    }

    private void commentList(int id) {
        ParamsRequest request = new ParamsRequest(new DockingResponseListener(1), this, "commentList");
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "3");
        params.put("source_id", id);
        request.setParams(params);
        HttpManager.getInstance().doHttpDeal(request);
    }

    /**
     * Nested scrolling is disabled so the list scrolls with its parent, and focus is disabled so
     * that it does not take focus away. Only the reply and like views inside each item are
     * registered for child clicks.
     */
    public void setupRecycler() {
        mRecyclerview.setNestedScrollingEnabled(false);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setFocusable(false);
        commentAdapter = new ProductInfoCommentAdpater(comments);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(DockingInforActivity.this));
        mRecyclerview.setAdapter(commentAdapter);
        commentAdapter.addChildClickViewIds(R.id.reply_tv);
        commentAdapter.addChildClickViewIds(R.id.linear_d_z);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                selectedComment = comments.get(position);
                switch (view.getId()) {
                    case R.id.reply_tv:
                        // A comment with an empty cid leaves `replyId` at its previous value.
                        if (!TextUtils.isEmpty(selectedComment.getCid())) {
                            replyId = Integer.parseInt(selectedComment.getCid());
                        }
                        etSendComment.requestFocus();
                        // 获取焦点后自动弹出键盘
                        InputMethodManager imm = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Requests focus first, because the soft keyboard is only shown for a view
                        // that has focus.
                        imm.showSoftInput(etSendComment, InputMethodManager.SHOW_IMPLICIT);
                        break;
                    case R.id.linear_d_z:
                        // Skips the request when the comment is already marked as praised, which
                        // `DockingResponseListener` sets after a like succeeds.
                        if (!selectedComment.isPraise()) {
                            commentLike(comments.get(position).getCid());
                        }
                        break;
                }
            }
        });
        commentAdapter.notifyDataSetChanged();

        // 输入框软键盘发送键监听
        etSendComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String comment = etSendComment.getText().toString().trim();
                if (!TextUtils.isEmpty(comment)) {
                    addComment(replyId, comment);
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Builds an ACTION_CALL intent for the unmasked number. It checks CALL_PHONE again before
     * starting, because ACTION_CALL without that permission raises a SecurityException. The
     * `permissions` argument only matches the grant callback's signature.
     */
    private void callPhone(List<String> permissions) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + dockingInfo.getMobile());
        intent.setData(data);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * Matches the denial callback's signature and only shows a warning toast.
     */
    private void onPermissionDenied(List<String> permissions) {
        ToastHelper.show(this,
                "权限申请拒绝部分功能无法正常使用",
                ToastHelper.ToastType.WARNING);
    }

    /**
     * One handler for all bound buttons, told apart by view id.
     */
    @OnClick({R.id.button_toKF, R.id.status_bar_left_image, R.id.tv_send_comment_text, R.id.vip_price_layout,
            R.id.ll_info_address, R.id.general_use_layout, R.id.all_comment, R.id.dial_price_phone_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_toKF:
                startActivity(new Intent(this, ContactKfActivity.class));
                break;
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            case R.id.tv_send_comment_text:
                String comment = etSendComment.getText().toString().trim();
                if (!TextUtils.isEmpty(comment)) {
                    addComment(replyId, comment);
                }
                break;
            // VIP price: `level` 0 shows dialog 3. Otherwise, `novip_buy` 2 shows a
            // contact-support toast, and any other value starts a `VipOrder` (type 1) for
            // `dockId`.
            case R.id.vip_price_layout:
                if (dockingInfo.getLevel() == 0) {
                    showEnsureDialog(3);
                } else {
                    if (2 == dockingInfo.getNovip_buy()) {
                        Toast.makeText(this, "当前无权限购买，请联系客服！", Toast.LENGTH_SHORT).show();
                    } else {
                        new VipOrder(DockingInforActivity.this, DockingInforActivity.this, 1
                                , Integer.parseInt(dockId));
                    }
                }
                break;
            case R.id.general_use_layout:
                // General price: `level` 1 shows dialog 1. Otherwise, `can_buy` "2" shows dialog
                // 2, and any other value shows dialog 4, whose right button continues to payment.
                if (dockingInfo.getLevel() == 1) {
                    showEnsureDialog(1);
                } else {
                    if ("2".equals(dockingInfo.getCan_buy())) {
                        showEnsureDialog(2);
                    } else {
                        if ("2".equals(dockingInfo.getCan_buy())) {
                            Toast.makeText(this, "当前无权限购买，请联系客服！", Toast.LENGTH_SHORT).show();
                        } else {
                            showEnsureDialog(4);
                        }
                    }
                }
                break;
            case R.id.ll_info_address:
                MapNavigator.open(this);
                break;
            // Switches to full-comment mode: it shows all comments, hides both price blocks and
            // the expand button, and shows the comment input row.
            case R.id.all_comment:
                allComments = false;
                commentAdapter.setShowOnlyThree(allComments);
                tvAllComment.setVisibility(View.GONE);
                mPriceInfo.setVisibility(View.GONE);
                mVipPriceInfo.setVisibility(View.GONE);
                mSendCommentView.setVisibility(View.VISIBLE);
                break;
            case R.id.dial_price_phone_layout:
                // Asks for the permission only when a number is loaded, so `callPhone` always has
                // `dockingInfo` to read.
                if (dockingInfo != null && !TextUtils.isEmpty(dockingInfo.getMobile())){
                    PermissionRequest.with(this).runtime().permission(Manifest.permission.CALL_PHONE)
                            .onGranted(this::callPhone)
                            .onDenied(this::onPermissionDenied)
                            .start();
                }
                break;
        }
    }

    private void setupBanner(DockingInfoBean.MediaBean mediaBean) {

        List<DataBean> mBannerList = new ArrayList<>();
        if (mediaBean.getImg() != null) {
            for (String imgUrl : mediaBean.getImg()) {
                mBannerList.add(new DataBean(NetUtil.getImgUrl(imgUrl), 1));
            }
        }
        if (mediaBean.getVideo() != null) {
            for (String videoUrl : mediaBean.getVideo()) {
                mBannerList.add(new DataBean(NetUtil.getImgUrl(videoUrl), 2));
            }
        }
        for (DataBean b : mBannerList) {
            String imgUrl = b.getImageUrl();
            if (!imgUrl.startsWith("http://") && !imgUrl.startsWith("https://")) {
                b.setImageUrl(HttpUrl.IMG_URL + b.getImageUrl());
            }
        }
        List<DataBean> finalMBannerList = mBannerList;
        // Auto-loop is off, so pages change only when the user swipes.
        mBanner.isAutoLoop(false);
        mBanner.setAdapter(new MyBannerAdapter(finalMBannerList, this));
        mBanner.setIndicator(new CircleIndicator(this));
        mBanner.setIndicatorGravity(1);
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Once a player is known, moving to any page other than 0 releases it. Before that, it
            // takes the player from the adapter's current holder when that holder is a
            // `VideoHolder`.
            @Override
            public void onPageSelected(int position) {
                // 切换到其他页时暂停视频；还没有播放器时从当前视频页取出
                if (videoPlayer != null) {
                    if (position != 0) {
                        videoPlayer.release();
                    }
                } else {
                    if (mBanner.getAdapter().getViewHolder() instanceof VideoHolder) {
                        VideoHolder videoHolder = (VideoHolder) mBanner.getAdapter().getViewHolder();
                        videoPlayer = videoHolder.player;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after the adapter, indicator and listener are set, so the first page is shown
        // with all of them in place.
        mBanner.start();
    }

    /**
     * `status` picks the dialog text. The right button starts a `VipOrder` for statuses 1 and 4,
     * and the left button opens `ActivateVipActivity` for statuses 2, 3 and 4. Both buttons
     * dismiss the dialog.
     */
    private void showEnsureDialog(int status) {
        EnsureDialog dialog = new EnsureDialog();
        Bundle bundle = new Bundle();
        if (status == 1) {
            bundle.putString("message", "您是会员身份 系统已自动帮您修改成会员价格");
            bundle.putString("left", "取消");
            bundle.putString("right", "确定");
        } else if (status == 2) {
            bundle.putString("message", "会员专属，非会员无法购买");
            bundle.putString("left", "了解会员权限");
            bundle.putString("right", "确定");
        } else if (status == 3) {
            bundle.putString("message", "您目前的身份是非会员，无法用会员价购买！");
            bundle.putString("left", "了解会员权限");
            bundle.putString("right", "确定");
        } else if (status == 4) {
            bundle.putString("message", "您目前是非会员身份，会员可享受专属权限和优惠");
            bundle.putString("left", "了解会员权限");
            bundle.putString("right", "继续支付");
        }
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "ensure");
        // The listener is set after `show`; the callbacks capture `status` and the dialog to act
        // on later clicks.
        dialog.setListener(new EnsureCallback() {
            @Override
            public void onRightClick() {
                if (status == 1 || status == 4) {
                    new VipOrder(DockingInforActivity.this, DockingInforActivity.this, 1
                            , Integer.parseInt(dockId));
                }
                dialog.dismiss();
            }

            @Override
            public void onLeftClick() {
                if (status == 2 || status == 3 || status == 4) {
                    Intent Vip = new Intent(DockingInforActivity.this, ActivateVipActivity.class);
                    startActivity(Vip);
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all players through `GSYVideoManager`, including any not held in `videoPlayer`.
        GSYVideoManager.releaseAllVideos();
    }
}
