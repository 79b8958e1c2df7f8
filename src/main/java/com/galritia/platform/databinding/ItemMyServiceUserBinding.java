/*
 * Binds the item_my_service_user row to an avatar image and two text views, found under
 * tv_user_name_and_phone and tv_user_type_name. The inflate overloads build the row and pass its
 * root to bind. bind fetches iv_user_avatar and then the two text views in that order. The binding
 * only holds the views; filling them with data is left to the caller.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ItemMyServiceUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameAndPhone;

  @NonNull
  public final TextView typeName;

  /**
   * Fields drop the iv_user_ and tv_user_ parts of their ids, so typeName holds tv_user_type_name.
   * In ItemLibraryTypeContentBinding, the same field name holds tv_type_name.
   */
  private ItemMyServiceUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserAvatar, @NonNull TextView tvUserNameAndPhone,
      @NonNull TextView tvUserTypeName) {
    this.root = rootView;
    this.avatar = ivUserAvatar;
    this.nameAndPhone = tvUserNameAndPhone;
    this.typeName = tvUserTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyServiceUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyServiceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so the return value stays the row root that
    // bind casts.
    View root = inflater.inflate(R.layout.item_my_service_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyServiceUserBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name_and_phone;
      TextView tvUserNameAndPhone = rootView.findViewById(id);
      if (tvUserNameAndPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_type_name;
      TextView tvUserTypeName = rootView.findViewById(id);
      if (tvUserTypeName == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views; the cast requires the row root to be
      // a ConstraintLayout.
      return new ItemMyServiceUserBinding((ConstraintLayout) rootView, ivUserAvatar,
          tvUserNameAndPhone, tvUserTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
