/*
 * Feedback screen. The support number comes from the "tel" intent extra, or, if that is missing or
 * empty, from the SP store, and in that case the screen switches to its alternate title bar.
 * Submitting rejects empty text and otherwise sends the content with the "opinion" request. When
 * the response arrives, a non-cancelable dialog shows the number; one handler dismisses it and
 * asks for CALL_PHONE to dial directly, and the other dismisses it and closes the screen.
 */
package com.galritia.platform.view.activity.me;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.DialogHelper;
import com.veltefen.aar.core.HttpRequest;
import com.veltefen.aar.core.PermissionRequest;
import com.veltefen.aar.core.ToastHelper;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.module.common.SharedPre.SP;
import com.galritia.platform.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.status_bar_title)
    public TextView mTitle;
    @BindView(R.id.et_feedBack)
    public EditText editText;
    @BindView(R.id.btn_feed)
    public Button btnFeed;
    @BindView(R.id.text_tel)
    public TextView textTel;

    /**
     * Becomes true only when no number came from the intent, and then selects the alternate title
     * bar.
     */
    private boolean useNewTitle = false;


    /**
     * Used in the thank-you message, in the direct call, and in the support phone text.
     */
    private String tel;

    // 意见反馈
    private void submitFeedback(String content) {
        // Helper methods for the dialog and permission flow live inside this listener, so they run
        // only after a response.
        HttpRequest request = new HttpRequest(new ApiListener() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // On error the failure is only logged; no dialog appears and the screen stays
                // open.
                Log.e("xxx", "xxx MyFragment listener e = " + t.getMessage());
            }

            @Override
            public void onNext(Object data) {
                super.onNext(data);
                BaseResultEntity entity = (BaseResultEntity) data;
                Bundle b = new Bundle();
                b.putString("title", "");
                b.putString("message", "感谢您的宝贵意见，我们将尽快安排相关人员与您联系，您也可以直接拨打客服电话反馈" + tel);
                b.putString("left", "确定");
                b.putString("right", "拨打电话");
                // The dialog is stored in the activity's field, and both handlers dismiss it
                // through that field rather than through the DialogInterface they receive.
                dialog = DialogHelper.createDialog(FeedbackActivity.this, b, (dlg, whi) -> {
                    onCallDialogConfirm(dlg, whi);
                }, (dlg, whi) -> {
                    onCallDialogCancel(dlg, whi);
                });
                // Not cancelable, so the dialog can be closed only through one of its two
                // handlers.
                dialog.setCancelable(false);
            }

            /**
             * 处理权限申请成功的回调
             */
            private void onCallPermissionGranted(List permissions) {
                // ACTION_CALL places the call right away instead of opening the dialer, so it
                // needs CALL_PHONE.
                Intent intent2 = new Intent(Intent.ACTION_CALL);
                intent2.setData(Uri.parse("tel:" + tel));
                // Checks the permission again before calling; without it, the method returns
                // without doing anything.
                if (ContextCompat.checkSelfPermission(FeedbackActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                //权限已授予，执行拨打电话逻辑
                startActivity(intent2);
            }

            /**
             * 处理权限申请失败的回调
             */
            private void onCallPermissionDenied(List permissions) {
                ToastHelper.show(FeedbackActivity.this, "权限申请拒绝部分功能无法正常使用", ToastHelper.ToastType.WARNING);
            }

            /**
             * 关闭对话框并申请拨打电话权限
             */
            private void onCallDialogConfirm(DialogInterface dialog, int which) {
                // The dialog is dismissed before the permission prompt appears.
                FeedbackActivity.this.dialog.dismiss();
                PermissionRequest.with(FeedbackActivity.this)
                        .request()
                        .permission(Manifest.permission.CALL_PHONE)
                        .onGranted(list -> onCallPermissionGranted(list))
                        .onDenied(list -> onCallPermissionDenied(list))
                        .start();
            }

            /**
             * 关闭对话框并结束页面
             */
            private void onCallDialogCancel(DialogInterface dialog, int which) {
                FeedbackActivity.this.dialog.dismiss();
                finish();
            }
        }, this, "opinion");
        // The text is sent as the single "content" parameter.
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        request.setParams(map);
        HttpManager.getInstance().doHttpDeal(request);
    }

    public AlertDialog dialog;

    @Override
    public void initData() {
        if (getIntent() != null) {
            tel = getIntent().getStringExtra("tel");
        }
        // TextUtils.isEmpty treats both null and "" as missing, so an empty extra also falls back
        // to the stored number.
        if (TextUtils.isEmpty(tel)) {
            useNewTitle = true;
            tel = SP.getServicePhone("");
        }
        // Exactly one of the two title bars is shown; when the old bar is hidden, the title goes
        // on tv_bar_title instead of mTitle.
        if (useNewTitle) {
            findViewById(R.id.title).setVisibility(View.GONE);
            findViewById(R.id.title_new).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_bar_title)).setText("意见反馈");
        } else {
            findViewById(R.id.title).setVisibility(View.VISIBLE);
            findViewById(R.id.title_new).setVisibility(View.GONE);
            mTitle.setText("意见反馈");
        }
        textTel.setText("客服电话：" + tel);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binds the @BindView fields; initData uses mTitle and textTel, so it needs them bound.
        ButterKnife.bind(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_feed_back;
    }

    @OnClick({R.id.iv_bar_back, R.id.status_bar_left_image,
            R.id.btn_feed})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both back views close the screen, which covers whichever title bar is visible.
            case R.id.iv_bar_back:
            case R.id.status_bar_left_image:
                finish();
                break;
            case R.id.btn_feed:
                // Only zero-length text is rejected; text made of spaces is still submitted.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    ToastHelper.show(this, "反馈内容不能为空", ToastHelper.ToastType.WARNING);
                    return;
                }
                // 上传到 后台
                submitFeedback(editText.getText().toString());
                break;
            default:
                break;
        }
    }
}
