/*
 * Binds the login screen layout to typed fields. inflate builds the view tree from activity_login
 * and passes its root to bind. bind looks up sixteen views by id, stops at the first one that is
 * absent, and only when all are found builds the binding. The constructor is private, so every
 * instance comes from bind with all fields non-null. Callers read the public final fields and put
 * getRoot on screen; none of the fields change after construction.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the given view to RelativeLayout, so the layout root must
   * be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final Button btVerificationCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout editCodeLay;

  @NonNull
  public final EditText editPhoto;

  @NonNull
  public final RelativeLayout editPhotoLay;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final EditText editYqm;

  @NonNull
  public final ImageView ivLogin;

  /**
   * line and viewLine are typed as plain View, so any view class carrying those ids passes the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlYqm;

  @NonNull
  public final TextView textYhxy;

  @NonNull
  public final TextView textYhysq;

  @NonNull
  public final TextView tvAppAbout;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why no field can be null.
   * Many parameters share a type, so if bind passed them in a different order the code would still
   * compile but bind the wrong views.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull Button btVerificationCode, @NonNull Button btnLogin, @NonNull CheckBox checkbox,
      @NonNull RelativeLayout editCodeLay, @NonNull EditText editPhoto,
      @NonNull RelativeLayout editPhotoLay, @NonNull EditText editVerificationCode,
      @NonNull EditText editYqm, @NonNull ImageView ivLogin, @NonNull View line,
      @NonNull RelativeLayout rlYqm, @NonNull TextView textYhxy, @NonNull TextView textYhysq,
      @NonNull TextView tvAppAbout, @NonNull View viewLine) {
    this.rootView = rootView;
    this.appName = appName;
    this.btVerificationCode = btVerificationCode;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.editCodeLay = editCodeLay;
    this.editPhoto = editPhoto;
    this.editPhotoLay = editPhotoLay;
    this.editVerificationCode = editVerificationCode;
    this.editYqm = editYqm;
    this.ivLogin = ivLogin;
    this.line = line;
    this.rlYqm = rlYqm;
    this.textYhxy = textYhxy;
    this.textYhysq = textYhysq;
    this.tvAppAbout = tvAppAbout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type narrows ViewBinding's View to RelativeLayout, so callers get the concrete
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container: there is no parent to supply layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it. Attachment is held off
    // so the returned view is the layout's own root rather than the parent, which is what bind
    // needs.
    @NonNull View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is reported.
    // For example, if btn_login and checkbox are both absent, id still holds btn_login when the
    // break fires.
    missingId: {
      id = R.id.app_name;
      // findViewById searches rootView and its descendants and gives null when no view has the id.
      // If the view under app_name is not a TextView, the assignment throws ClassCastException
      // instead of breaking out.
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.bt_verification_code;
      Button btVerificationCode = rootView.findViewById(id);
      if (btVerificationCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_code_lay;
      RelativeLayout editCodeLay = rootView.findViewById(id);
      if (editCodeLay == null) {
        break missingId;
      }

      id = R.id.edit_photo;
      EditText editPhoto = rootView.findViewById(id);
      if (editPhoto == null) {
        break missingId;
      }

      id = R.id.edit_photo_lay;
      RelativeLayout editPhotoLay = rootView.findViewById(id);
      if (editPhotoLay == null) {
        break missingId;
      }

      id = R.id.edit_verification_code;
      EditText editVerificationCode = rootView.findViewById(id);
      if (editVerificationCode == null) {
        break missingId;
      }

      id = R.id.edit_yqm;
      EditText editYqm = rootView.findViewById(id);
      if (editYqm == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_yqm;
      RelativeLayout rlYqm = rootView.findViewById(id);
      if (rlYqm == null) {
        break missingId;
      }

      id = R.id.text_yhxy;
      TextView textYhxy = rootView.findViewById(id);
      if (textYhxy == null) {
        break missingId;
      }

      id = R.id.text_yhysq;
      TextView textYhysq = rootView.findViewById(id);
      if (textYhysq == null) {
        break missingId;
      }

      id = R.id.tv_app_about;
      TextView tvAppAbout = rootView.findViewById(id);
      if (tvAppAbout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast of rootView happens here,
      // after the id checks, so a wrong root type is reported only once every id has been found.
      return new ActivityLoginBinding((RelativeLayout) rootView, appName, btVerificationCode,
          btnLogin, checkbox, editCodeLay, editPhoto, editPhotoLay, editVerificationCode, editYqm,
          ivLogin, line, rlYqm, textYhxy, textYhysq, tvAppAbout, viewLine);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "com.galritia.platform:id/btn_login".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so it never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
