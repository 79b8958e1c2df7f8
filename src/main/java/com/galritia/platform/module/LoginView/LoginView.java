/*
 * Drives a login screen hosted by LoginActivity. ButterKnife binds the activity's views into the
 * public fields, and clicks go through onClick either to a LoginPresenter or to a WebViewActivity.
 * setLoginPresenter must be called before any verification-code or login click, because onClick
 * calls the presenter without a null check. The countdown Disposable is shared: setCoundDown
 * creates it and the detach listener disposes it. showSuccess fetches the user's profile with the
 * stored token and saves the phone number and grade locally.
 */
package com.galritia.platform.module.LoginView;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.LoginPresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.veltefen.aar.core.HttpRequest;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.veltefen.aar.core.TrackingEvents;
import io.reactivex.Observable;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.RxRetrofitApp;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.login.UserInforBean;
import com.galritia.platform.module.common.SharedPre.SP;
import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.platform.module.common.utils.Constant;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.module.common.utils.DeviceUtil;
import com.galritia.platform.view.activity.WebViewActivity;
import com.galritia.platform.view.activity.login.LoginActivity;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class LoginView {


        @BindView(R.id.btn_login)
        public Button mBtnLogin;
        @BindView(R.id.text_yhxy)
        public TextView text_yhxy;
        @BindView(R.id.text_yhysq)
        public TextView text_yhysq;
        @BindView(R.id.tv_app_about)
        public TextView mTvAppabout;
        @BindView(R.id.bt_verification_code)
        public Button mBtVerifCode;
        @BindView(R.id.edit_verification_code)
        public EditText mEditVerifCode;
        @BindView(R.id.edit_yqm)
        public EditText edit_yqm;
        @BindView(R.id.edit_photo)
        public EditText mEditMobile;
        @BindView(R.id.checkbox)
        public CheckBox checkbox;

        /**
         * Every view and resource lookup goes through get() on this reference. The plain activity
         * field below holds the same object and is used for the HTTP request and SharedPreHelper
         * in showSuccess.
         */
        private final SoftReference<LoginActivity> mActivity;
        private LoginPresenter mLoginPresenter;
        private Unbinder unbinder;

        private long mUserId;
        /**
         * 登录类型
         */
        private int mLoginType = 1;

        public LoginView(final LoginActivity activity) {
                mActivity =
                    new SoftReference<>(activity); //软引用是在内存空间不足的时候才会回收，否则，即使内存占用很大都不会被回收。
                this.activity = activity;
                // Binding must come first, because it fills mBtVerifCode and mTvAppabout, which
                // the next statements dereference. The returned Unbinder is kept so the bindings
                // can be released.
                unbinder = ButterKnife.bind(this, mActivity.get());
                // The countdown ends when the screen's window goes away.
                mBtVerifCode.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View v) {
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                                // The disposable is null until setCoundDown has run at least once,
                                // so a detach before any countdown has nothing to dispose.
                                if (disposable != null) {
                                        disposable.dispose();
                                }
                        }
                });
                // Shows the app name and version name joined by one space; for example, an app
                // named "Demo" at version 1.2.0 shows "Demo 1.2.0".
                mTvAppabout.setText(String.format("%s %s", mActivity.get().getString(R.string.app_name),
                    DeviceUtil.getAppVersionName()));
        }

        @OnClick({
            R.id.bt_verification_code, R.id.btn_login, R.id.text_yhxy, R.id.text_yhysq
        })
        public void onClick(View view) {
                // All four bound click targets arrive here through ButterKnife's debouncing
                // listener, and the view id picks the branch.
                switch (view.getId()) {
                case R.id.bt_verification_code:
                        final String photo = mEditMobile.getText().toString();
                        // TextUtils.isEmpty rejects only null or zero-length text, so a number
                        // made of spaces is still sent. The second argument, 1, is passed to the
                        // presenter unchanged.
                        if (!TextUtils.isEmpty(photo)) {
                                mLoginPresenter.getVerifyCode(photo, 1);
                        } else {
                                CustomToast.toastMessage(mActivity.get(),
                                    mActivity.get().getString(R.string.input_mobile));
                        }
                        break;
                case R.id.btn_login:
                        final String photonum = mEditMobile.getText().toString();
                        final String verifcation_code = mEditVerifCode.getText().toString();
                        final String edit_yiqm = edit_yqm.getText().toString();
                        // Phone and code are required, the edit_yqm text is passed even when
                        // empty, and the checkbox must be ticked. The tracking event fires only
                        // after login is handed to the presenter, never when validation fails.
                        if (!TextUtils.isEmpty(photonum) && !TextUtils.isEmpty(verifcation_code)) {
                             if (checkbox.isChecked()) {
                                         mLoginPresenter.login(photonum, verifcation_code, edit_yiqm);
                                         TrackingEvents.LOGIN_CLICK.track();
                             } else {
                                     CustomToast.toastMessage(mActivity.get(), "请阅读并同意《用户协议》《用户隐私权》");
                             }
                        } else {
                                CustomToast.toastMessage(mActivity.get(),
                                    mActivity.get().getString(R.string.mobile_verrf_code_empty));
                        }
                        break;
                case R.id.text_yhxy:
                         // WebViewActivity reads the title and url extras. The two link branches
                         // differ only in the title and the Constant URL.
                         Intent intent = new Intent(mActivity.get(), WebViewActivity.class);
                         intent.putExtra("title", "用户协议");
                         intent.putExtra("url", Constant.USER_XIEYI);
                         mActivity.get().startActivity(intent);
                        break;
                case R.id.text_yhysq:
                         Intent intent1 = new Intent(mActivity.get(), WebViewActivity.class);
                         intent1.putExtra("title", "用户隐私权");
                         intent1.putExtra("url", Constant.USER_YISI);
                        mActivity.get().startActivity(intent1);
                        break;
                }
        }

        /**
         * Holds the running countdown. Each call to setCoundDown replaces it, and the detach
         * listener set in the constructor disposes whichever one is current.
         */
        private Disposable disposable;
        private LoginActivity activity;

        /**
         * 60秒倒计时
         **/
        public void setCoundDown() {
                // intervalRange(0, 61, 0, 1, SECONDS) emits 0 at once and then one value per
                // second up to 60, so the label shows 60 - aLong, counting 60, 59 … 0, and the
                // button stays unclickable for those 61 ticks. After the value 60 the stream
                // completes, which restores the label and clickability. Timing runs on the io
                // scheduler, but values are delivered on the main thread, which the widget updates
                // require.
                disposable = Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnNext(aLong -> {
                            final String format = String
                                .format(mActivity.get().getString(R.string.common_code_cound_down),
                                    60 - aLong);
                            mBtVerifCode.setText(format);
                            mBtVerifCode.setClickable(false);
                    }).doOnComplete(() -> {
                            mBtVerifCode.setText(R.string.get_verifi_code);
                            mBtVerifCode.setClickable(true);
                    }).subscribe();
        }

        public void setLoginPresenter(LoginPresenter loginPresenter) {
                mLoginPresenter = loginPresenter;
        }


        /**
         * Issues a "getMyInfo" request that carries the current user token from RxRetrofitApp's
         * singleton header bean. The result arrives later in the listener, after this method has
         * returned.
         */
        public void showSuccess() {
                HttpRequest request = new HttpRequest(new ApiListener() {
                        @Override
                        public void onError(final Throwable e) {
                                // Errors go only to the ApiListener default handling; no local
                                // state changes.
                                super.onError(e);
                        }

                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onNext(final Object o) {
                                super.onNext(o);
                                // The unchecked cast relies on the request yielding a
                                // BaseResultEntity that wraps a UserInforBean; any other object
                                // throws ClassCastException here.
                                BaseResultEntity<UserInforBean> baseResultEntity =
                                    (BaseResultEntity<UserInforBean>) o;
                                final int ret = baseResultEntity.getRet();
                                final String msg = baseResultEntity.getMsg();
                                // Only ret 200 stores anything; any other ret leaves the saved
                                // phone and grade as they were.
                                if (ret == 200) {
                                        UserInforBean contentBean = baseResultEntity.getData();
                                        SP.savePhone(contentBean.getPhone());
                                        // 创建对象
                                        SharedPreHelper sharedPreHelper = new SharedPreHelper(activity);
                                        // The grade is stored through a SharedPreHelper built on
                                        // the activity, while the phone goes through SP, so the
                                        // two values are kept by different helpers.
                                        sharedPreHelper.put("grade", contentBean.getGrade());
                                }
                        }
                }, activity, "getMyInfo");

                HashMap<String, Object> params = new HashMap<>();
                params.put("token", RxRetrofitApp.Singleton.INSTANCE.get().mHeadBean.getUserToken());
                request.setParams(params);
                HttpManager.getInstance().doHttpDeal(request);
        }
}
