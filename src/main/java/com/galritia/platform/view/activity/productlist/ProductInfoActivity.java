/*
 * Shows a product detail screen whose product id and lending flag come from the launching intent.
 * initData sets up three lists and then sends two requests, one for product detail and one for
 * comments. Both responses go to ProductDataListener, which tells them apart by a request type and
 * refills lists that the adapters share with the activity. The adapters must exist before any
 * response arrives, since the listener notifies them. Header clicks open related screens and pass
 * productInfo, which stays null until the detail response has been handled.
 */
package com.galritia.platform.view.activity.productlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltefen.aar.core.ApiListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veltefen.aar.core.GsonUtil;
import com.bumptech.glide.Glide;
import com.veltefen.aar.model.ChoiceModel;
import com.veltefen.aar.core.MapNavigator;
import com.veltefen.aar.core.ParamsRequest;
import com.gyf.immersionbar.ImmersionBar;
import com.veltefen.aar.core.TrackingEvents;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.Api.HttpUrl;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.adpater.productlist.ProductDockingAdpate;
import com.galritia.platform.adpater.productlist.ProductInfoAdpate;
import com.galritia.platform.adpater.productlist.ProductInfoCommentAdpater;
import com.galritia.platform.module.common.Bean.productlist.CommnetInfoBean;
import com.galritia.platform.module.common.Bean.productlist.ProductInfoBean;
import com.galritia.platform.module.common.utils.Constant;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.view.activity.DockingInfoListActivity;
import com.galritia.platform.view.customview.LabelLayoutView.LabelLayoutView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The label-layout callbacks are implemented with empty bodies, so label input and selection have
 * no effect here.
 */
public class ProductInfoActivity extends BaseActivity implements LabelLayoutView.OnInputValueListener {
    @BindView(R.id.status_bar_title)
    public TextView mStatusBarTitle;
    @BindView(R.id.view_status_bar_line)
    public View viewLine;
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
    @BindView(R.id.comment_title)
    public TextView mCommentTV;

    @BindView(R.id.product_info_rv)
    public RecyclerView mProductInfoReV;

    @BindView(R.id.product_info_yn)
    public RecyclerView mProductInfoYn;
    @BindView(R.id.comment_rv)
    public RecyclerView mCommentRv;
    @BindView(R.id.nested_scroll_view)
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.rel_title)
    public RelativeLayout relativeLayout;

    private ProductInfoAdpate productYnAdapter;
    @BindView(R.id.view_height)
    public View viewHeight;

    @BindView(R.id.ll_pipei_info_comment)
    public LinearLayout ll_pipei_info_comment;
    @BindView(R.id.status_bar_right_image)
    public ImageView mStatusBarRight;

    @BindView(R.id.tv_product_info)
    public TextView tvInfo;
    @BindView(R.id.tv_pro_info_address)
    public TextView tvAddress;
    @BindView(R.id.tv_pro_info_wy)
    public TextView tvWyj;
    /**
     * Filled from the detail response's product and sent to the contact detail screen; null until
     * that response arrives.
     */
    public String detailProductId;

    @BindView(R.id.tv_pro_info_sx)
    public TextView tvYN;
    @BindView(R.id.iv_info_image)
    public ImageView imageView;
    /**
     * Null until a successful detail response; onClick passes it along as it is, even while it is
     * still null.
     */
    public ProductInfoBean productInfo;
    public String productId;
    @BindView(R.id.ll_fk)
    public LinearLayout ll_fk;
    @BindView(R.id.text_ffk)
    public TextView text_ffk;

    @BindView(R.id.tv_pro_info_fengk)
    public TextView tvFengK;

    @BindView(R.id.tv_pro_info_fk)
    public TextView tvFangK;
    @BindView(R.id.docking_infor_rv)
    public RecyclerView mDockingRV;

    @BindView(R.id.credit_request_rv)
    public TextView mCreditRequestRv;

    @BindView(R.id.all_docking_infor)
    public TextView tvAllDockInfo;
    @BindView(R.id.docking_info_title)
    public TextView mDockingTitle;

    @BindView(R.id.ll_pipei_info_djr)
    public LinearLayout ll_info_djr;

    /**
     * Read from the intent with a default of 0; the value 2 hides the region label and the
     * all-contacts link and shows the product description instead of the ll_fk block.
     */
    private int isLending;

    private ProductInfoCommentAdpater commentAdapter;
    /**
     * These lists are owned here and shared with the adapters, which are built around them. The
     * code clears and refills the same instances rather than replacing them, so the adapters keep
     * seeing the data.
     */
    private List<CommnetInfoBean.ListBean> commentList = new ArrayList<>();
    private ProductDockingAdpate dockingAdapter;
    private List<ProductInfoBean.ContactsBean> dockingList = new ArrayList<>();
    private ProductInfoAdpate productInfoAdapter;
    private List<ProductInfoBean.PropsBean.InfomationBean.ItemsBeanX> productInfoItems = new ArrayList<>();
    private List<ProductInfoBean.PropsBean.InfomationBean.ItemsBeanX> productDiffItems = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_product_info;
    }

    /**
     * Both requests go out back to back and their replies can arrive in either order. Each gets
     * its own listener: type 0 for "Detail", keyed by id, and type 1 for "commentList", keyed by
     * type "1" and source_id.
     */
    public void requestData(String product_id) {
        ParamsRequest paramsRequest = new ParamsRequest(new ProductDataListener(0), this, "Detail");
        HashMap hashMap = new HashMap();
        hashMap.put("id", product_id);
        paramsRequest.setParams(hashMap);
        HttpManager.getInstance().doHttpDeal(paramsRequest);

        ParamsRequest commmnetParamsRequest = new ParamsRequest(new ProductDataListener(1), this, "commentList");
        HashMap commentHashMap = new HashMap();
        commentHashMap.put("type", "1");
        commentHashMap.put("source_id", product_id);
        commmnetParamsRequest.setParams(commentHashMap);
        HttpManager.getInstance().doHttpDeal(commmnetParamsRequest);
    }

    /**
     * Nested scrolling is turned off so the list scrolls with the outer NestedScrollView. A tap on
     * the like image only redraws the list; no data changes here.
     */
    public void initCommentRecycler() {
        mCommentRv.setNestedScrollingEnabled(false);
        mCommentRv.setHasFixedSize(true);
        mCommentRv.setFocusable(false);
        commentAdapter = new ProductInfoCommentAdpater(commentList);
        mCommentRv.setLayoutManager(new LinearLayoutManager(this));
        mCommentRv.setAdapter(commentAdapter);
        commentAdapter.addChildClickViewIds(R.id.dianzan_img);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                commentAdapter.notifyDataSetChanged();
            }
        });
        commentAdapter.notifyDataSetChanged();
    }

    public void initDiffLabelList(ProductInfoBean.PropsBean.DiffBean list) {
        List<ChoiceModel> labelModels = new ArrayList<ChoiceModel>();
        for (int i = 0; i < list.getItems().size(); i++) {
            ChoiceModel model = new ChoiceModel();
            model.setTitle(list.getItems().get(i).getTitle());
            model.setContent(list.getItems().get(i).getTitle());
            labelModels.add(model);
        }
    }

    /**
     * Appends to dockingList without clearing it and builds a new adapter on each call. A click
     * reads from the contacts argument, not from dockingList, and sends the contact plus
     * detailProductId to the contact detail screen.
     */
    public void showContacts(List<ProductInfoBean.ContactsBean> contacts) {
        if (contacts != null) {
            dockingList.addAll(contacts);
        }
        int size = dockingList.size();
        mDockingRV.setNestedScrollingEnabled(false);
        mDockingRV.setHasFixedSize(true);
        mDockingRV.setFocusable(false);
        dockingAdapter = new ProductDockingAdpate(dockingList);
        dockingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                TrackingEvents.DOCKING_PEOPLE_DETAIL_CLICK.report();
                Intent intent = new Intent(ProductInfoActivity.this, DockingInforActivity.class);
                intent.putExtra("ContactsBean", contacts.get(i));
                intent.putExtra("product_id", detailProductId);
                startActivity(intent);
            }
        });
        mDockingRV.setLayoutManager(new LinearLayoutManager(this));
        mDockingRV.setAdapter(dockingAdapter);
        dockingAdapter.notifyDataSetChanged();
    }

    /**
     * Both lists use the same adapter class over separate backing lists. initData calls this
     * before requestData so the response handler finds the adapters in place.
     */
    public void initProductInfoLists() {
        productInfoAdapter = new ProductInfoAdpate(productInfoItems);
        mProductInfoReV.setLayoutManager(new LinearLayoutManager(this));
        mProductInfoReV.setAdapter(productInfoAdapter);
        productYnAdapter = new ProductInfoAdpate(productDiffItems);
        mProductInfoYn.setLayoutManager(new LinearLayoutManager(this));
        mProductInfoYn.setAdapter(productYnAdapter);
        productInfoAdapter.notifyDataSetChanged();
        productYnAdapter.notifyDataSetChanged();
    }

    /** Handles the product detail (type 0) and comment list (type 1) responses. */
    public class ProductDataListener extends ApiListener {
        /**
         * 0 selects the product-detail branch; any other value is treated as the comment-list
         * reply.
         */
        private int requestType;

        public ProductDataListener(int requestType) {
            this.requestType = requestType;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            BaseResultEntity listBaseResultEntity = (BaseResultEntity) o;
            int ret = listBaseResultEntity.getRet();
            String message = listBaseResultEntity.getMsg();
            // Only ret 200 is handled as data; any other code shows the server message as a toast
            // and leaves the views unchanged.
            if (ret == 200) {
                GsonUtil gsonUtil = new GsonUtil();
                if (requestType == 0) {
                    // The generic data object is written back to JSON and parsed again to turn it
                    // into the typed bean.
                    productInfo = gsonUtil.fromJson(gsonUtil.toJson(listBaseResultEntity.getData()), ProductInfoBean.class);
                    mProductName.setText(productInfo.getCompany().getName());
                    Glide.with(ProductInfoActivity.this).load(HttpUrl.IMG_URL + productInfo.getCompany().getLogo()).into(imageView);
                    if (productInfo.getProduct() != null && mProductYx != null) {
                        ProductInfoBean.ProductBean product = productInfo.getProduct();
                        // Each range is shown as min-max plus a unit, so a minimum of 5 and a
                        // maximum of 50 appear as "5-50万".
                        mProductEd.setText(product.getApply_lines_min() + "-" + product.getApply_lines_max() + "万");
                        mProductYx.setText(product.getFee_rate_min() + "-" + product.getFee_rate_max() + "%/年");
                        mProductQx.setText(product.getApply_deadline_min() + "-" + product.getApply_deadline_max() + "月");
                        mProductFk.setText(product.getExamine_max() + "");
                        tvFangK.setText("备注：" + product.getRemarks());

                        tvWyj.setText("提前还款违约金：" + product.getPrepayment_penalty());

                        detailProductId = product.getProduct_id();
                    }
                    if (productInfo.getProps() != null && productInfo.getProps().getInfomation() != null) {
                        ProductInfoBean.PropsBean.InfomationBean productBeans = productInfo.getProps().getInfomation();
                        tvInfo.setText(productBeans.getTitle());
                        // Clearing the list in place and refilling it, instead of swapping in a
                        // new list, keeps the adapter bound to the data.
                        if (productInfoItems.size() > 0) {
                            productInfoItems.clear();
                        }
                        productInfoItems.addAll(productInfo.getProps().getInfomation().getItems());
                        productInfoAdapter.notifyDataSetChanged();
                    }
                    if (productInfo.getProps() != null && productInfo.getProps().getDiff() != null) {
                        tvYN.setText(productInfo.getProps().getDiff().getTitle());
                        if (productDiffItems.size() > 0) {
                            productDiffItems.clear();
                        }
                        List<ProductInfoBean.PropsBean.InfomationBean.ItemsBeanX> items = new ArrayList<>();
                        // Each diff item is copied into an ItemsBeanX (its title and item) so the
                        // same adapter class that shows the information section can render it.
                        for (int i = 0; i < productInfo.getProps().getDiff().getItems().size(); i++) {
                            ProductInfoBean.PropsBean.InfomationBean.ItemsBeanX itemsBeans = new ProductInfoBean.PropsBean.InfomationBean.ItemsBeanX();
                            itemsBeans.setTitle(productInfo.getProps().getDiff().getItems().get(i).getTitle());
                            itemsBeans.setItems(productInfo.getProps().getDiff().getItems().get(i).getItem());
                            items.add(itemsBeans);
                        }
                        productDiffItems.addAll(items);
                        productYnAdapter.notifyDataSetChanged();
                    }
                    // The contacts section is shown only for a non-empty list. showContacts is
                    // still called when the list is null; it then skips the append.
                    if (productInfo.getContacts() != null && productInfo.getContacts().size() != 0) {
                        ll_info_djr.setVisibility(View.VISIBLE);
                    } else {
                        ll_info_djr.setVisibility(View.GONE);
                    }
                    showContacts(productInfo.getContacts());
                    // Applied after the data arrives because the description comes from the
                    // response; with no product bean the text is empty.
                    if (isLending == 2) {
                        ll_fk.setVisibility(View.GONE);
                        text_ffk.setVisibility(View.VISIBLE);
                        text_ffk.setText(productInfo.getProduct() != null ? productInfo.getProduct().getDescribe() : "");
                    }
                } else {
                    CommnetInfoBean commnetInfoBean = gsonUtil.fromJson(gsonUtil.toJson(listBaseResultEntity.getData()), CommnetInfoBean.class);
                    if (commentList.size() > 0) {
                        commentList.clear();
                    }
                    if (mCommentTV != null) {
                        // The header shows the server's total, which can differ from the number of
                        // entries in the list.
                        mCommentTV.setText("产品评论(" + commnetInfoBean.getTotal() + ")");
                    }
                    commentList.addAll(commnetInfoBean.getList());
                    // With more than three comments the header is shown and the adapter is told to
                    // limit its rows. For example, 5 comments show the header and 3 rows, while 2
                    // comments hide the header and show both.
                    if (commentList.size() > 3) {

                        mCommentTV.setVisibility(View.VISIBLE);
                        commentAdapter.setShowOnlyThree(true);
                    } else {
                        mCommentTV.setVisibility(View.GONE);
                    }
                    commentAdapter.notifyDataSetChanged();
                    // The whole comment block is hidden when the reply has no entries.
                    if (commentList.size() > 0) {
                        ll_pipei_info_comment.setVisibility(View.VISIBLE);
                    } else {
                        ll_pipei_info_comment.setVisibility(View.GONE);
                    }
                }
            } else {
                CustomToast.toastMessage(ProductInfoActivity.this, message);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx", "xxx ProductInfoActivity ProductDetailListener e = " + e.getMessage());

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent, and that null is then sent as the
        // request id.
        productId = getIntent().getStringExtra("product_id");
        isLending = getIntent().getIntExtra("is_lending", 0);
        viewLine.setVisibility(View.GONE);
        Log.e("xxx", "ProductInfoActivity id  = " + productId);
        if (isLending == 2) {
            tvYN.setVisibility(View.GONE);
            tvAllDockInfo.setVisibility(View.GONE);
        }
        mStatusBarTitle.setText("产品详情");
        // Adapters are created before requestData so that responses never find them missing.
        initProductInfoLists();
        initCommentRecycler();
        requestData(productId);
        tvAddress.setText("地区：" + Constant.ADDRESS);
        // View.setOnScrollChangeListener needs API 23, which the RequiresApi annotation reflects.
        // Once the scroll reaches the spacer's height, for example scrollY 200 with a 200px
        // spacer, the status bar turns white with dark icons and the title bar turns white. This
        // reruns on every later scroll event and is never reversed when scrolling back up.
        mNestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY >= viewHeight.getHeight()) {
                    ImmersionBar.with(ProductInfoActivity.this).fitsSystemWindows(true)
                            .statusBarDarkFont(true)
                            .statusBarColor(R.color.white)
                            .init();
                    relativeLayout.setBackgroundResource(R.color.white);
                }
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Fills every BindView field; initData reads these fields, so it depends on this binding
        // having run first.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.status_bar_left_image, R.id.status_bar_right_image, R.id.all_comment, R.id.btn_docking_infor
    , R.id.tv_pro_info_address, R.id.all_docking_infor
    }
    )
    public void onClick(View view) {
        // Dispatches on view id; the docking button and the all-contacts link share one branch.
        switch (view.getId()) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            case R.id.status_bar_right_image:
                // productInfo is passed even if the detail response has not arrived yet.
                ProductMatchUserActivity.start(this, productId, productInfo);
                break;
            case R.id.all_comment:
                ProductCommentActivity.launch(this, productId, productInfo);
                break;
            case R.id.btn_docking_infor:
            case R.id.all_docking_infor:
                DockingInfoListActivity.launch(this, productInfo, productId, isLending);
                break;
            case R.id.tv_pro_info_address:
                MapNavigator.open(this);
                break;
        }
    }

    @Override
    public void onInputAdded(ChoiceModel model) {

    }

    @Override
    public void onChoiceSelected(ChoiceModel model) {

    }

    /**
     * Packs the two extras that initData reads back, so the keys must match "product_id" and
     * "is_lending".
     */
    public static void start(Context context, String product_id, int isLending) {
        Intent intent = new Intent(context, ProductInfoActivity.class);
        intent.putExtra("product_id", product_id);
        intent.putExtra("is_lending", isLending);
        context.startActivity(intent);
    }
}
