/*
 * Lets the user type an invitation code and submit it to the server. onClick trims the text of the
 * etPhone field and shows a warning if it is empty; otherwise it calls submitInvitationCode, which
 * sends the code under "invitation_code". A response code of 200 shows the server message and
 * closes the screen once that toast is dismissed. Any other code shows the message as an error,
 * and a failed request shows a fixed error text.
 */
package com.galritia.platform.v2.my;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.veltefen.aar.core.HttpManager;
import com.veltefen.aar.core.ToastHelper;
import com.veltefen.aar.core.HttpCallback;
import com.veltefen.aar.core.OnDismissCallback;
import com.velvivik.Api.BaseResultEntity;
import com.galritia.platform.R;
import com.galritia.platform.databinding.ActivityEnterInvitationCodeBinding;
import com.galritia.platform.v2.base.BasicActivity;

import java.util.HashMap;
import java.util.Map;

public class EnterInvitationCodeActivity extends BasicActivity<ActivityEnterInvitationCodeBinding> implements
        View.OnClickListener {


    @Override
    public ActivityEnterInvitationCodeBinding createBinding(LayoutInflater inflater) {
        return ActivityEnterInvitationCodeBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        binding.headerTitle.titleText.setText("输入邀请码");
        // The back icon shares this click listener and is matched by R.id.iv_bar_back in onClick.
        binding.headerTitle.backIcon.setOnClickListener(this);
        binding.btnAddCode.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // One handler serves both the submit button and the back icon, choosing by view id; other
        // ids are ignored.
        int id = view.getId();
        if (id == R.id.btn_add_code) {
            String code = binding.etPhone.getText().toString().trim();
            // The empty check runs on the trimmed text, so whitespace-only input shows the warning.
            if (TextUtils.isEmpty(code)) {
                ToastHelper.show(EnterInvitationCodeActivity.this, "邀请码不能为空！", ToastHelper.ToastType.WARNING);
            } else {
                submitInvitationCode(code.trim());
            }
        } else if (id == R.id.iv_bar_back) {
            finish();
        }
    }

    public void submitInvitationCode(String invitationCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("invitation_code", invitationCode );
        HttpManager.requestResult(HttpManager.getApi().saveInvitationCode(params), new HttpCallback<BaseResultEntity<String>>() {
            @Override
            public void onSuccess(BaseResultEntity<String> data) {

                // Only code 200 counts as success, and finish waits for the success toast's
                // dismiss callback so the message stays visible.
                if (data.getCode() == 200) {
                    ToastHelper.show(EnterInvitationCodeActivity.this, data.getMsg(), ToastHelper.ToastType.SUCCESS)
                            .setOnDismissListener(new OnDismissCallback() {
                                @Override
                                public void onDismiss() {
                                    finish();
                                }
                            });
                } else {
                    ToastHelper.show(EnterInvitationCodeActivity.this, data.getMsg(), ToastHelper.ToastType.ERROR);
                }
            }

            @Override
            public void onError(Exception error) {
                ToastHelper.show(EnterInvitationCodeActivity.this, "邀请码验证失败", ToastHelper.ToastType.ERROR);
            }
        });
    }
}
