/*
 * VIP membership screen. It loads membership data from the "vipRights" request, then shows the
 * user's phone, expiry date, VIP badge, three price tiers and a privilege list. Tapping a tier
 * stores its index in selectedIndex, highlights that tier and shows the tier's text on the pay
 * button. Paying starts a VipOrder for grade 0 or 1 users and opens the dialer for anyone else. A
 * successful payment sets needsRefresh, and onResume reloads the data while that flag is set.
 */
package com.galritia.platform.view.activity.me;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.HttpRequest;
import com.veltefen.aar.core.TrackingEvents;
import com.veltefen.aar.core.VipOrder;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.adpater.VipAdapter;
import com.galritia.platform.module.common.Bean.personalcenter.VipRightsBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;

/**
 * @desc    开通vip成为会员
 */
public class ActivateVipActivity extends BaseActivity implements VipOrder.PayResultListener {
    /**
     * Null until a response with ret 200 arrives; updatePriceSelection and the pay click both
     * check it before using it.
     */
    private VipRightsBean vipRights;
    @BindView(R.id.recyclerview_mine)
    public RecyclerView recyclerView;
    @BindView(R.id.back_image)
    public ImageView mBackImage;
    @BindView(R.id.user_phone)
    public TextView mUserPhone;
    @BindView(R.id.vip_end_time)
    public TextView mVipEndTime;
    @BindView(R.id.text_price1)
    public TextView text_price1;
    @BindView(R.id.text_price2)
    public TextView text_price2;
    @BindView(R.id.text_price3)
    public TextView text_price3;
    @BindView(R.id.ll_price1)
    public LinearLayout ll_price1;
    @BindView(R.id.ll_price2)
    public LinearLayout ll_price2;
    @BindView(R.id.ll_price3)
    public LinearLayout ll_price3;
    //会员标志
    @BindView(R.id.img_vip)
    public ImageView mImagVip;
    //开通会员按钮
    @BindView(R.id.pay_vip)
    public Button mPayVip;

    /**
     * 标识 当前 选择的 是哪个价格
     */
    private int selectedIndex = 0;

    /**
     * 需要记录 刷新
     */
    public boolean needsRefresh;

    /**
     * 1.获取 数据
     */
    private ApiListener vipRightsCallback = new ApiListener() {
        // On error the failure is only logged, so the screen keeps whatever it showed before.
        @Override
        public void onError(Throwable t) {
            super.onError(t);
            Log.e("xxx","xxx LoanToolBoxActivity listener e = "+t.getMessage());
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onNext(Object data) {
            super.onNext(data);
            // Assumes the request layer delivers a BaseResultEntity; any other type throws
            // ClassCastException here.
            BaseResultEntity entity = (BaseResultEntity) data;
            int ret = entity.getRet();
            String msg = entity.getMsg();

            // 200 is the success code; any other result shows the server's msg as a toast and
            // leaves the fields unchanged.
            if (ret == 200) {
                vipRights = (VipRightsBean) entity.getData(); // 数据
                //判断是否 是vip
                if (vipRights.getMine().getGrade() == 0) {
                    // Grade 0 gets the default badge; every other grade gets the VIP image.
                    mImagVip.setImageResource(R.drawable.vip_default);
                } else {
                    mImagVip.setImageResource(R.drawable.vip_img);
                }
                // These text updates are skipped when mUserPhone is null.
                if (mUserPhone != null) {
                    mUserPhone.setText(vipRights.getMine().getPhone());
                    mVipEndTime.setText(vipRights.getMine().getExpirydate());
                    // Uses the current selectedIndex, so a reload after payment keeps the tier the
                    // user picked.
                    mPayVip.setText(vipRights.getVipprice_config().get(selectedIndex).getContent());
                    // Requires at least three price entries; with fewer, get(1) or get(2) throws
                    // IndexOutOfBoundsException.
                    text_price1.setText(vipRights.getVipprice_config().get(0).getTitle());
                    text_price2.setText(vipRights.getVipprice_config().get(1).getTitle());
                    text_price3.setText(vipRights.getVipprice_config().get(2).getTitle());
                }
                // A new adapter is built on every successful load, replacing the previous list
                // contents.
                VipAdapter vipAdapter = new VipAdapter(vipRights.getVip_privilege());
                recyclerView.setAdapter(vipAdapter);
            } else {
                CustomToast.toastMessage(ActivateVipActivity.this, msg);
            }
        }
    };

    /**
     * 3.请求 或者 开通会员等级数据
     */
    public void loadVipRights() {
        // Every call sends a new request through the shared HttpManager, and the result goes to
        // vipRightsCallback.
        HttpRequest request = new HttpRequest(vipRightsCallback, this, "vipRights");
        HttpManager.getInstance().doHttpDeal(request);
    }

    /**
     * 4.更新 选择等级的 背景
     */
    public void updatePriceSelection() {
        // Once vipRights is loaded, it reads the price entry at selectedIndex for the button text.
        if (vipRights != null) {
            mPayVip.setText(vipRights.getVipprice_config().get(selectedIndex).getContent());
        }
        // Example: tapping ll_price2 sets selectedIndex to 1, so only ll_price2 gets the pressed
        // background and the other two get the normal one; any value other than 0 to 2 leaves the
        // backgrounds unchanged.
        switch (selectedIndex) {
            case 0:
                ll_price1.setBackgroundResource(R.drawable.filter_pressed_bg);
                ll_price2.setBackgroundResource(R.drawable.filter_nomal_bg);
                ll_price3.setBackgroundResource(R.drawable.filter_nomal_bg);
                break;
            case 1:
                ll_price1.setBackgroundResource(R.drawable.filter_nomal_bg);
                ll_price2.setBackgroundResource(R.drawable.filter_pressed_bg);
                ll_price3.setBackgroundResource(R.drawable.filter_nomal_bg);
                break;
            case 2:
                ll_price1.setBackgroundResource(R.drawable.filter_nomal_bg);
                ll_price2.setBackgroundResource(R.drawable.filter_nomal_bg);
                ll_price3.setBackgroundResource(R.drawable.filter_pressed_bg);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPaySuccess() {
        // Only sets the flag; the actual reload happens in onResume.
        needsRefresh = true;
    }

    @Override
    public void initData() {
        loadVipRights();
        // The adapter is attached later in vipRightsCallback; only the layout manager is set here.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The tracking event fires before the views are bound.
        TrackingEvents.JOIN_MEMBERSHIP_CLICK.track();
        // Fills the @BindView fields; every view access in this class depends on this call.
        ButterKnife.bind(this);

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_activate_vip;
    }


    @OnClick({R.id.back_image, R.id.tv_vip_phone,
            R.id.ll_price1, R.id.ll_price2, R.id.ll_price3,R.id.pay_vip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:// 返回按钮
                onBackPressed();
                break;
            case R.id.tv_vip_phone://联系vip电话
                Intent intentPhone = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                intentPhone.setData(Uri.parse("tel:10000000000"));
                startActivity(intentPhone);
                break;
            case R.id.ll_price1://第一个价钱
                selectedIndex = 0;
                updatePriceSelection();
                break;
            case R.id.ll_price2://第二个价钱
                selectedIndex = 1;
                updatePriceSelection();
                break;
            case R.id.ll_price3://第三个价钱
                selectedIndex = 2;
                updatePriceSelection();
                break;
            case R.id.pay_vip://开通会员
                // Taps before the data loads are ignored, because the tier id and the user's grade
                // are not known yet.
                if (vipRights == null) {
                    break;
                }
                // 判断当前是   普通用户  还是 vip
                if (vipRights.getMine().getGrade() == 0 || vipRights.getMine().getGrade() == 1) {
                    // The activity is passed both as the context and as the PayResultListener, so
                    // onPaySuccess is called on this instance; the last argument is the selected
                    // tier's id, for example entry 2 when selectedIndex is 2.
                    new VipOrder(this, this, 2, vipRights.getVipprice_config().get(selectedIndex).getId());
                } else {
                    // 跳转到 拨打电话 的界面
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // Users above grade 1 are sent to the dialer instead of paying in the app.
                    intent.setData(Uri.parse("tel:10000000000"));
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // needsRefresh is never reset here, so once a payment succeeds every later resume reloads
        // too.
        if (needsRefresh) {
            loadVipRights();
        }

        super.onResume();
    }
}
