/*
 * Shows a dialog that cannot be cancelled, carrying a re-login message, and starts LoginActivity
 * when its only button is pressed.
 */
package com.galritia.platform.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galritia.platform.R;
import com.galritia.platform.view.activity.login.LoginActivity;

public class LoginOutActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_out);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("您的账户已在其他设备登录，请您重新登录！");
        // Cancelable is set to false on the builder and again on the shown dialog, so back presses
        // and outside taps do not dismiss it.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent it = new Intent(LoginOutActivity.this, LoginActivity.class);
                startActivity(it);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);
    }
}
