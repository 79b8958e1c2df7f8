/*
 * Connects a LoginView to its layout. The constructor looks up each field's view in source and
 * stores it on the target. It also gives the four clickable views a DebouncingOnClickListener that
 * forwards to LoginView.onClick. findRequiredView and findRequiredViewAsType throw when an id is
 * missing or has the wrong type, naming the field through the quoted description. The four extra
 * View fields let unbind detach those listeners later; unbind may run only once, and a second call
 * throws IllegalStateException.
 */
package com.galritia.platform.module.LoginView;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class LoginView_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and that is how a repeated unbind is detected.
   */
  private LoginView target;

  private View textYhxyView;
  private View textYhysqView;
  private View btnLoginView;
  private View btnVerifCodeView;

  @UiThread
  public LoginView_ViewBinding(final LoginView target, View source) {
    this.target = target;

    target.mTvAppabout = Utils.findRequiredViewAsType(source, R.id.tv_app_about, "field 'mTvAppabout'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // One local is reused for each clickable view, because the field assignment, the remembered
    // view and the listener all need the same uncast View.
    View view;
    view = Utils.findRequiredView(source, R.id.text_yhxy, "field 'text_yhxy' and method 'onClick'");
    target.text_yhxy = Utils.castView(view, R.id.text_yhxy, "field 'text_yhxy'", TextView.class);
    textYhxyView = view;
    // The debouncing wrapper drops a click that arrives while an earlier one is still being
    // debounced, so a rapid double tap on login or on the code button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_yhysq, "field 'text_yhysq' and method 'onClick'");
    target.text_yhysq = Utils.castView(view, R.id.text_yhysq, "field 'text_yhysq'", TextView.class);
    textYhysqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditMobile = Utils.findRequiredViewAsType(source, R.id.edit_photo, "field 'mEditMobile'", EditText.class);
    target.mEditVerifCode = Utils.findRequiredViewAsType(source, R.id.edit_verification_code, "field 'mEditVerifCode'", EditText.class);
    target.edit_yqm = Utils.findRequiredViewAsType(source, R.id.edit_yqm, "field 'edit_yqm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_verification_code, "field 'mBtVerifCode' and method 'onClick'");
    target.mBtVerifCode = Utils.castView(view, R.id.bt_verification_code, "field 'mBtVerifCode'", Button.class);
    btnVerifCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any cleanup, so any later call fails the check above.
    this.target = null;

    target.mTvAppabout = null;
    target.checkbox = null;
    target.text_yhxy = null;
    target.text_yhysq = null;
    target.mEditMobile = null;
    target.mEditVerifCode = null;
    target.edit_yqm = null;
    target.mBtnLogin = null;
    target.mBtVerifCode = null;

    // Removing each listener releases its anonymous wrapper, which holds target. The views are
    // then dropped so this binding keeps no view alive.
    textYhxyView.setOnClickListener(null);
    textYhxyView = null;
    textYhysqView.setOnClickListener(null);
    textYhysqView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnVerifCodeView.setOnClickListener(null);
    btnVerifCodeView = null;
  }
}
