/*
 * Shows one product's header details and a list of its contacts, using a ProductInfoBean and an id
 * passed in the launching intent. initView reads the extras and sends the "dockInfoList" request
 * with that id. initData fills the header from productInfo, and when is_lending is 2 it swaps the
 * ll_fk row for text showing the product description. The request's listener turns the response
 * into DockInfoListBean, and bindDockInfo fills the RecyclerView. Tapping a contact opens
 * DockingInforActivity with the contact's did and name and the response's product_id; button_toKF
 * opens ContactKfActivity.
 */
package com.galritia.platform.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.ParamsRequest;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.Api.HttpUrl;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.adpater.productlist.ProductDockListAdpater;
import com.galritia.platform.module.common.Bean.productlist.DockInfoListBean;
import com.galritia.platform.module.common.Bean.productlist.ProductInfoBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.view.activity.productlist.DockingInforActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DockingInfoListActivity extends BaseActivity {

    /**
     * Sent as the "id" parameter of the dockInfoList request.
     */
    private String infoId;
    /**
     * Read from the is_lending extra with default 0; only the value 2 changes the header layout.
     */
    private int isLending;
    private ProductInfoBean productInfo;

    @BindView(R.id.status_bar_title)
    public TextView mStatusBarTitle;
    @BindView(R.id.product_name)
    public TextView mProductName;
    @BindView(R.id.tv_info_yx)
    public TextView mProductYx;
    @BindView(R.id.tv_info_ed)
    public TextView mProductEd;
    @BindView(R.id.tv_info_fk)
    public TextView mProductFk;
    @BindView(R.id.tv_pro_info_fengk)
    public TextView tvFangK;
    @BindView(R.id.tv_pro_info_fk)
    public TextView tvFengK;
    @BindView(R.id.tv_info_qx)
    public TextView mProductQx;
    @BindView(R.id.tv_pro_info_wy)
    public TextView tv_pro_info_wy;
    @BindView(R.id.recyclerview_dock)
    public RecyclerView mDockingRV;
    @BindView(R.id.iv_comment_image)
    public ImageView iv_comment_image;
    @BindView(R.id.ll_fk)
    public LinearLayout ll_fk;
    @BindView(R.id.text_ffk)
    public TextView text_ffk;
    /**
     * product_id from the dockInfoList response, forwarded with every contact tap; null until the
     * response is bound.
     */
    public String productId;

    private ProductDockListAdpater dockAdapter;
    /**
     * The adapter shares this list, and item clicks index into it by position, so the two stay in
     * the same order.
     */
    private List<DockInfoListBean.ContactsBean> contacts = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_docking_info_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // 设置状态栏标题
        mStatusBarTitle.setText("对接人");
        // The request is sent once per initView, with infoId null if the "id" extra is absent.
        if (getIntent() != null) {
            infoId = getIntent().getStringExtra("id");
            isLending = getIntent().getIntExtra("is_lending", 0);
            Serializable serializable = getIntent().getSerializableExtra("productInfoBean");
            productInfo = (ProductInfoBean) serializable;
            requestDockInfoList(infoId);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // No header field is set when the productInfoBean extra is missing.
        if (productInfo != null) {
            mProductName.setText(productInfo.getCompany().getName());
            // With is_lending 2, ll_fk is hidden and text_ffk shows the product's describe text;
            // any other value keeps ll_fk visible.
            if (isLending == 2) {
                ll_fk.setVisibility(View.GONE);
                text_ffk.setVisibility(View.VISIBLE);
                if (productInfo.getProduct() != null) {
                    text_ffk.setText(productInfo.getProduct().getDescribe());
                }
            }
            if (productInfo.getProduct() != null) {
                if (mProductYx != null) {
                    ProductInfoBean.ProductBean product = productInfo.getProduct();
                    Glide.with(this).load(HttpUrl.IMG_URL + productInfo.getCompany().getLogo()).into(iv_comment_image);
                    // Example: fee_rate_min 5 and fee_rate_max 8 show as "5-8%/年"; amount and term
                    // follow the same min-max pattern with their own units.
                    mProductYx.setText(product.getFee_rate_min() + "-" + product.getFee_rate_max() + "%/年");
                    mProductEd.setText(product.getApply_lines_min() + "-" + product.getApply_lines_max() + "万");
                    mProductFk.setText(product.getExamine_max());
                    mProductQx.setText(product.getApply_deadline_min() + "-" + product.getApply_deadline_max() + "月");
                    tvFangK.setText("放款方：" + product.getLender());
                    tvFengK.setText("风控方：" + product.getRisk_controller());
                    tv_pro_info_wy.setText("提前还款违约金：" + product.getPrepayment_penalty());
                }
            }
        }
    }

    @OnClick({R.id.status_bar_left_image, R.id.button_toKF})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            case R.id.button_toKF:
                startActivity(new Intent(DockingInfoListActivity.this, ContactKfActivity.class));
                break;
        }
    }

    private void requestDockInfoList(String id) {
        // Built per call. On ret 200 it converts the untyped data into DockInfoListBean by a JSON
        // round trip through GsonUtil; on any other ret it shows the server msg as a toast.
        ApiListener dockInfoListListener = new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("xxx", "xxx ProductInfoActivity ProductDetailListener e = " + e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                BaseResultEntity baseResultEntity = (BaseResultEntity) o;
                int ret = baseResultEntity.getRet();
                String msg = baseResultEntity.getMsg();
                if (ret == 200) {
                    GsonUtil gsonUtil = new GsonUtil();
                    String json = gsonUtil.toJson(baseResultEntity.getData());
                    DockInfoListBean dockInfoListBean = gsonUtil.fromJson(json, DockInfoListBean.class);
                    bindDockInfo(dockInfoListBean);
                } else {
                    CustomToast.toastMessage(DockingInfoListActivity.this, msg);
                }
            }
        };
        ParamsRequest paramsRequest = new ParamsRequest(dockInfoListListener, this, "dockInfoList");
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        paramsRequest.setParams(params);
        HttpManager.getInstance().doHttpDeal(paramsRequest);
    }

    /**
     * Stores product_id, appends the contacts and sets up the list; each call adds to contacts and
     * builds a new adapter over that same list.
     */
    private void bindDockInfo(DockInfoListBean dockInfoListBean) {
        if (dockInfoListBean == null) {
            return;
        }
        productId = dockInfoListBean.getProduct_id();
        contacts.addAll(dockInfoListBean.getContacts());
        // With nested scrolling off, the list scrolls with its parent instead of on its own, and
        // without focus it does not take focus.
        mDockingRV.setNestedScrollingEnabled(false);
        mDockingRV.setHasFixedSize(true);
        mDockingRV.setFocusable(false);
        dockAdapter = new ProductDockListAdpater(contacts);
        dockAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(DockingInfoListActivity.this, DockingInforActivity.class);
                // position indexes contacts directly, which is valid because the adapter was built
                // over this same list.
                intent.putExtra("cid", contacts.get(position).getDid());
                intent.putExtra("name", contacts.get(position).getName());
                intent.putExtra("product_id", productId);
                intent.putExtra("fromTo", 100);
                startActivity(intent);
            }
        });// 点击事件监听
        mDockingRV.setLayoutManager(new LinearLayoutManager(DockingInfoListActivity.this));
        mDockingRV.setAdapter(dockAdapter);
    }

    /**
     * Builds the intent with the three extras that initView reads: id, productInfoBean (read back
     * with getSerializableExtra) and is_lending.
     */
    public static void launch(Context context, ProductInfoBean data, String id, int is_lending) {
        Intent intent = new Intent(context, DockingInfoListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("productInfoBean", data);
        intent.putExtra("is_lending", is_lending);
        context.startActivity(intent);
    }
}
