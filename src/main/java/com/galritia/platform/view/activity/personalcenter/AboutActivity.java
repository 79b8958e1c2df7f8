package com.galritia.platform.view.activity.personalcenter;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.c12;
import com.veltefen.aar.core.DialogBase;
import com.veltefen.aar.core.d12;
import com.veltefen.aar.core.e12;
import com.veltefen.aar.core.HttpRequest;
import com.veltefen.aar.core.ImageLoader2;
import com.veltefen.aar.core.PromptDialog;
import com.veltefen.aar.core.DialogButtonListener;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.RxRetrofitApp;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.adpater.AboutAdapter;
import com.galritia.platform.module.EditOrderDetailBean;
import com.galritia.platform.module.OrderDetailBean;
import com.galritia.platform.module.ProductNewMatchBean;
import com.galritia.platform.module.StatementBean;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.personalcenter.AboutBean;
import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.platform.module.common.utils.ActivityController;
import com.galritia.platform.module.common.utils.Constant;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.module.readcard.ReadCardBizSequenceId;
import com.galritia.platform.module.readcard.ReadCardInfo;
import com.galritia.platform.module.readcard.ReadCardPrice;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.view.activity.WebViewActivity;
import com.galritia.platform.view.activity.login.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * About screen: shows the app version and a background image from the "about" request, opens the
 * agreement pages, and offers revoke consent, account deregistration and logout. The c12.b
 * callbacks below are each passed on to d12 together with this activity.
 */
public class AboutActivity extends BaseActivity implements c12.b {

    @BindView(R.id.status_bar_title)
    public TextView mTitle;
    @BindView(R.id.listview)
    public RecyclerView mListView;
    @BindView(R.id.text_version)
    public TextView text_version;
    private AboutAdapter adapter;
    @BindView(R.id.image_logo)
    public ImageView mImageLogo;
    /**
     * Static and only set in initData, so getRxRetrofitApp returns null until an AboutActivity has
     * run initData.
     */
    private static volatile RxRetrofitApp rxRetrofitApp;

    private e12 presenter;

    public static RxRetrofitApp getRxRetrofitApp() {
        return rxRetrofitApp;
    }

    /**
     * Returns null until initData has created the presenter on that instance.
     */
    public static e12 getPresenter(AboutActivity activity) {
        return activity.presenter;
    }

    /**
     * Response handler for the "about" request. The payload is cast unchecked to
     * BaseResultEntity<AboutBean>; ret 200 with null data changes nothing, and any other ret shows
     * the server message as a toast.
     */
    private ApiListener new1Listener = new ApiListener() {


        @Override
        public void onNext(Object o) {
            super.onNext(o);
            BaseResultEntity<AboutBean> new1 = (BaseResultEntity<AboutBean>) o;
            if (new1.getRet() == 200) {
                if (new1.getData() != null) {
                    ImageLoader2.loadImage(AboutActivity.this, new1.getData().getImage_bg(),0,0,mImageLogo);
                }
            } else {
                CustomToast.toastMessage(AboutActivity.this, new1.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx", "xxx AboutActivity listener e = " + e.getMessage());
        }
    };

    /**
     * Sends the "about" request with an empty parameter map; the result arrives in new1Listener.
     */
    public void loadAboutInfo() {
        HttpRequest new1Request = new HttpRequest(new1Listener, this, "about");
        HashMap<String, String> map = new HashMap();
        new1Request.setParams(map);
        HttpManager.getInstance().doHttpDeal(new1Request);
    }



    /**
     * Falls back to a fixed message if the package lookup throws, so the version label is still
     * filled.
     */
    public String getVersionName() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo;
        String version = null;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            version = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            version="无法获取到版本号";
        }
        return version;
    }
    /**
     * The adapter is built over this same list instance, so items must be added to it (not a new
     * list) for the RecyclerView to show them.
     */
    private List<AboutBean.ListBean> aboutItems = new ArrayList<>();

    /**
     * Order matters: presenter and rxRetrofitApp must be set before any dialog callback uses them,
     * and the adapter is attached before the request is sent.
     */
    @Override
    public void initData() {
        mTitle.setText("关于示例平台");
        presenter = new e12(this, this);

        rxRetrofitApp = RxRetrofitApp.Singleton.INSTANCE.get();
        text_version.setText("版本：" + getVersionName());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mListView.setLayoutManager(layoutManager);
        adapter = new AboutAdapter(aboutItems);
        mListView.setAdapter(adapter);
        loadAboutInfo();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.status_bar_left_image, R.id.button_cancel, R.id.text_yhxy,
            R.id.text_yhysq, R.id.button_zx, R.id.button_quit})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            case R.id.text_yhxy:
                Intent intent2 = new Intent(this, WebViewActivity.class);
                intent2.putExtra("title", "用户协议");
                intent2.putExtra("url", Constant.USER_XIEYI);
                startActivity(intent2);
                break;
            case R.id.text_yhysq:
                Intent intent3 = new Intent(this, WebViewActivity.class);
                intent3.putExtra("title", "用户隐私权");
                intent3.putExtra("url", Constant.USER_YISI);
                startActivity(intent3);
                break;
            case R.id.button_cancel:
                // Revoking consent resets the "isFlag" preference to 0 and then closes every
                // activity and exits the process.
                PromptDialog.showWithCancel(this, "提示", "确定要撤销授权隐私政策吗？", "确定", "取消").setOnOkClick(new DialogButtonListener() {
                    @Override
                    public boolean onClick(DialogBase baseDialog, View v) {
                        baseDialog.dismiss();
                        SharedPreHelper preHelper = new SharedPreHelper(AboutActivity.this);
                        preHelper.putInt("isFlag", 0);
                        ActivityController.finishAllActivitys();
                        ActivityController.exitApp();

                        return false;
                    }
                });
                break;
            case R.id.button_zx:
                PromptDialog.showWithCancel(this, "提示", "确定要注销账号吗？", "确定", "取消").setOnOkClick(new DialogButtonListener() {
                    @Override
                    public boolean onClick(DialogBase baseDialog, View v) {
                        baseDialog.dismiss();
                        // Deregistration is left entirely to the presenter; nothing is cleared
                        // locally here.
                        getPresenter(AboutActivity.this).g0();
                        return false;
                    }
                });
                break;
            case R.id.button_quit:
                // Logout clears the token in preferences and in the shared request header, so
                // later requests carry an empty token. The login screen is started before this
                // activity finishes.
                PromptDialog.showWithCancel(this, "提示", "确定退出当前账号？", "确定", "取消").setOnOkClick(new DialogButtonListener() {
                    @Override
                    public boolean onClick(DialogBase baseDialog, View v) {
                        baseDialog.dismiss();
                        Intent i2 = new Intent(AboutActivity.this, LoginActivity.class);
                        AboutActivity.this.startActivity(i2);
                        SharedPreHelper helper1 = new SharedPreHelper(AboutActivity.this);
                        helper1.put("token", "");
                        // Relies on initData having set the static instance; it would be null
                        // otherwise.
                        getRxRetrofitApp().mHeadBean.setUserToken("");
                        AboutActivity.this.finish();
                        return false;
                    }
                });
                break;
            default:
                break;
        }
    }


    @Override
    public int intiLayout() {
        return R.layout.activity_about;
    }

    @Override
    public void p0(List list) {
        d12.q(this,list);
    }

    @Override
    public void k0(ProductNewMatchBean bean) {
        d12.j(this,bean);
    }

    @Override
    public void t() {
        d12.c(this);
    }

    @Override
    public void b(String s) {
        PromptDialog.show(this, "提示", s, "确定");
    }

    /**
     * type is ignored; every error is shown the same way as b.
     */
    @Override
    public void c(int type, String string) {
        PromptDialog.show(this, "提示", string, "确定");
    }

    @Override
    public void r(StatementBean bean) {
        d12.p(this,bean);
    }

    @Override
    public void O(List list) {
        d12.d(this,list);
    }

    @Override
    public void E(List list) {
        d12.m(this,list);
    }

    @Override
    public void F(EditOrderDetailBean bean) {
        d12.k(this,bean);
    }

    @Override
    public void e(CategoryBean bean) {
        d12.h(this,bean);
    }

    @Override
    public void D(OrderDetailBean bean) {
        d12.i(this,bean);
    }

    @Override
    public void k(List list) {
        d12.f(this,list);
    }

    @Override
    public void w0(String s) {
        d12.e(this,s);
    }

    @Override
    public void W(List list) {
        d12.n(this,list);
    }

    @Override
    public void l(ReadCardBizSequenceId bean) {
        d12.a(this,bean);
    }

    @Override
    public void q0(ReadCardInfo bean) {
        d12.l(this,bean);
    }

    @Override
    public void j0(ReadCardPrice bean) {
        d12.o(this,bean);
    }

    @Override
    public void Y(List list) {
        d12.g(this,list);

    }



}
