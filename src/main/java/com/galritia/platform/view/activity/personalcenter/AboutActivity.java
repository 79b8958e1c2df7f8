/*
 * Runs the about screen: it shows the app version, fetches an "about" record and loads its image
 * into the logo view, and offers actions for legal pages, revoking privacy consent, cancelling the
 * account and logging out. initData depends on the view fields that initView binds, and it
 * dereferences them at once. It also creates the presenter and stores the shared RxRetrofitApp,
 * both of which the click handlers use later. The "about" request is asynchronous, and its result
 * arrives in new1Listener. Each OrderView callback passes its data to ApiResponseHelper, except
 * onMessage and onError, which show a prompt dialog.
 */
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
import com.veltefen.aar.core.OrderContract;
import com.veltefen.aar.core.DialogBase;
import com.veltefen.aar.core.ApiResponseHelper;
import com.veltefen.aar.core.OrderPresenter;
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

public class AboutActivity extends BaseActivity implements OrderContract.OrderView {

    /**
     * These view fields are filled by the generated binder when initView runs. They are null
     * before that and again after unbind.
     */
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
     * This is static, so every instance shares it. initData assigns it and the logout handler
     * reads it, so it stays null until some instance has run initData.
     */
    private static volatile RxRetrofitApp rxRetrofitApp;

    private OrderPresenter presenter;

    public static RxRetrofitApp getRxRetrofitApp() {
        return rxRetrofitApp;
    }

    /**
     * Lets the anonymous dialog callbacks reach this instance's presenter. It returns null if
     * initData has not run on that activity.
     */
    public static OrderPresenter getPresenter(AboutActivity activity) {
        return activity.presenter;
    }

    /**
     * Receives the response to the "about" request started in loadAboutInfo, which calls back
     * asynchronously into onNext or onError.
     */
    private ApiListener new1Listener = new ApiListener() {


        @Override
        public void onNext(Object o) {
            super.onNext(o);
            // The cast assumes the "about" request delivers a BaseResultEntity carrying an
            // AboutBean. Generic types are erased, so a mismatch would surface only when getData
            // is used.
            BaseResultEntity<AboutBean> new1 = (BaseResultEntity<AboutBean>) o;
            // Only ret 200 counts as success. Any other value shows the server's message as a
            // toast. A 200 response with null data does nothing.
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
            // Failures are only logged, and the screen shows no message to the user.
            Log.e("xxx", "xxx AboutActivity listener e = " + e.getMessage());
        }
    };

    /**
     * Sends the "about" request with an empty parameter map. The listener, not this method,
     * handles the result.
     */
    public void loadAboutInfo() {
        HttpRequest new1Request = new HttpRequest(new1Listener, this, "about");
        HashMap<String, String> map = new HashMap();
        new1Request.setParams(map);
        HttpManager.getInstance().doHttpDeal(new1Request);
    }



    /**
     * Reads versionName for this package from PackageManager. If the lookup throws, it returns a
     * fixed fallback message instead, so the version label always gets some text.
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
     * The adapter is built over this same list instance, so its rows come from whatever this list
     * holds.
     */
    private List<AboutBean.ListBean> aboutItems = new ArrayList<>();

    /**
     * The order matters here. The presenter and rxRetrofitApp must exist before any dialog action
     * can use them. The adapter is attached before the network call, so the list is ready when a
     * response arrives.
     */
    @Override
    public void initData() {
        mTitle.setText("关于示例平台");
        presenter = new OrderPresenter(this, this);

        rxRetrofitApp = RxRetrofitApp.Singleton.INSTANCE.get();
        // The label is a fixed prefix joined with the result of getVersionName.
        text_version.setText("版本：" + getVersionName());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mListView.setLayoutManager(layoutManager);
        adapter = new AboutAdapter(aboutItems);
        mListView.setAdapter(adapter);
        loadAboutInfo();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Fills the @BindView fields and wires the @OnClick handler, using the generated
        // AboutActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all six clickable views and dispatches on the view id. Ids not listed
     * fall through to the empty default case.
     */
    @OnClick({R.id.status_bar_left_image, R.id.button_cancel, R.id.text_yhxy,
            R.id.text_yhysq, R.id.button_zx, R.id.button_quit})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            case R.id.text_yhxy:
                // Both legal links open WebViewActivity, passing the page title and URL as extras.
                // The URLs come from Constant.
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
                // The confirm callback dismisses the dialog and then performs the action. The
                // cancel button only closes the dialog.
                PromptDialog.showWithCancel(this, "提示", "确定要撤销授权隐私政策吗？", "确定", "取消").setOnOkClick(new DialogButtonListener() {
                    @Override
                    public boolean onClick(DialogBase baseDialog, View v) {
                        baseDialog.dismiss();
                        SharedPreHelper preHelper = new SharedPreHelper(AboutActivity.this);
                        // Writes 0 under "isFlag" before the app shuts down, so the stored value
                        // survives the exit.
                        preHelper.putInt("isFlag", 0);
                        // Finishes every tracked activity first, then exits the process.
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
                        // Starts account cancellation through the presenter created in initData.
                        // Nothing else happens in this handler.
                        getPresenter(AboutActivity.this).cancelAccount();
                        return false;
                    }
                });
                break;
            case R.id.button_quit:
                PromptDialog.showWithCancel(this, "提示", "确定退出当前账号？", "确定", "取消").setOnOkClick(new DialogButtonListener() {
                    @Override
                    public boolean onClick(DialogBase baseDialog, View v) {
                        baseDialog.dismiss();
                        // Starts the login screen, then blanks the user token in two places:
                        // stored preferences, and the in-memory header bean held by RxRetrofitApp.
                        // It finishes this activity last.
                        Intent i2 = new Intent(AboutActivity.this, LoginActivity.class);
                        AboutActivity.this.startActivity(i2);
                        SharedPreHelper helper1 = new SharedPreHelper(AboutActivity.this);
                        helper1.put("token", "");
                        // Relies on the static rxRetrofitApp already set by initData. Otherwise
                        // the call would throw a NullPointerException.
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

    /**
     * The OrderView callbacks from here down pass their data to ApiResponseHelper together with
     * this activity.
     */
    @Override
    public void onOrderList(List list) {
        ApiResponseHelper.onOrderList(this,list);
    }

    @Override
    public void onProductNewMatch(ProductNewMatchBean bean) {
        ApiResponseHelper.onProductNewMatch(this,bean);
    }

    @Override
    public void onSuccess() {
        ApiResponseHelper.onSuccess(this);
    }

    @Override
    public void onMessage(String s) {
        PromptDialog.show(this, "提示", s, "确定");
    }

    /**
     * The error type is ignored, and only the text is shown, in the same dialog as onMessage.
     */
    @Override
    public void onError(int type, String string) {
        PromptDialog.show(this, "提示", string, "确定");
    }

    @Override
    public void onStatement(StatementBean bean) {
        ApiResponseHelper.onStatement(this,bean);
    }

    @Override
    public void onProductList(List list) {
        ApiResponseHelper.onProductList(this,list);
    }

    @Override
    public void onListBeans(List list) {
        ApiResponseHelper.onListBeans(this,list);
    }

    @Override
    public void onEditOrderDetail(EditOrderDetailBean bean) {
        ApiResponseHelper.onEditOrderDetail(this,bean);
    }

    @Override
    public void onCategory(CategoryBean bean) {
        ApiResponseHelper.onCategory(this,bean);
    }

    @Override
    public void onOrderDetail(OrderDetailBean bean) {
        ApiResponseHelper.onOrderDetail(this,bean);
    }

    @Override
    public void onMatchList(List list) {
        ApiResponseHelper.onMatchList(this,list);
    }

    @Override
    public void onInfo(String s) {
        ApiResponseHelper.onInfo(this,s);
    }

    @Override
    public void onStatementList(List list) {
        ApiResponseHelper.onStatementList(this,list);
    }

    @Override
    public void onBizSequenceId(ReadCardBizSequenceId bean) {
        ApiResponseHelper.onBizSequenceId(this,bean);
    }

    @Override
    public void onReadCardInfo(ReadCardInfo bean) {
        ApiResponseHelper.onReadCardInfo(this,bean);
    }

    @Override
    public void onReadCardPrice(ReadCardPrice bean) {
        ApiResponseHelper.onReadCardPrice(this,bean);
    }

    @Override
    public void onReadCardList(List list) {
        ApiResponseHelper.onReadCardList(this,list);

    }



}
