/*
 * Binds the activity_contact_person_information layout: a ConstraintLayout root holding a Banner,
 * a ScrollView, a nested ConstraintLayout, three image views, twelve text views and an included
 * toolbar. inflate produces the tree and calls bind. bind resolves every id in field order and
 * either returns a fully populated holder or throws on the first id it cannot find. The included
 * toolbar is exposed as its own IncludeNewToolbarBinding rather than as a raw view, so its
 * children are reached through headerTitle.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;
import com.youth.banner.Banner;

public final class ActivityContactPersonInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout conPrice;

  /**
   * Holds the binding built from the view found under header_title, not the view itself.
   */
  @NonNull
  public final IncludeNewToolbarBinding headerTitle;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFh;

  @NonNull
  public final TextView tvFhVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPt;

  @NonNull
  public final TextView tvReputation;

  @NonNull
  public final TextView tvSm;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipPrice;

  private ActivityContactPersonInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout conPrice,
      @NonNull IncludeNewToolbarBinding headerTitle, @NonNull ImageView ivCompany,
      @NonNull ImageView ivNormal, @NonNull ImageView ivVipBg, @NonNull ScrollView scrollView,
      @NonNull TextView tvCallPhone, @NonNull TextView tvContent, @NonNull TextView tvFh,
      @NonNull TextView tvFhVip, @NonNull TextView tvName, @NonNull TextView tvNormalPrice,
      @NonNull TextView tvPhone, @NonNull TextView tvPt, @NonNull TextView tvReputation,
      @NonNull TextView tvSm, @NonNull TextView tvVip, @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.banner = banner;
    this.conPrice = conPrice;
    this.headerTitle = headerTitle;
    this.ivCompany = ivCompany;
    this.ivNormal = ivNormal;
    this.ivVipBg = ivVipBg;
    this.scrollView = scrollView;
    this.tvCallPhone = tvCallPhone;
    this.tvContent = tvContent;
    this.tvFh = tvFh;
    this.tvFhVip = tvFhVip;
    this.tvName = tvName;
    this.tvNormalPrice = tvNormalPrice;
    this.tvPhone = tvPhone;
    this.tvPt = tvPt;
    this.tvReputation = tvReputation;
    this.tvSm = tvSm;
    this.tvVip = tvVip;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactPersonInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated standalone and left unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactPersonInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at this point. Adding the root happens through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_person_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactPersonInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Every lookup writes its id before the null check, so id names the view that failed when
    // control breaks out. For example, if tv_pt is missing, id holds R.id.tv_pt at the break, and
    // the message names it even though the fourteen earlier views were found.
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.con_price;
      // findViewById searches every descendant of the root, so con_price is found however deeply
      // it sits inside the layout.
      ConstraintLayout conPrice = (ConstraintLayout) rootView.findViewById(id);
      if (conPrice == null) {
        break missingId;
      }

      id = R.id.header_title;
      // The include is fetched as a plain View and checked only for null before its binding is
      // built.
      View headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // before iv_company and the later ids are checked.
      IncludeNewToolbarBinding binding_headerTitle = IncludeNewToolbarBinding.bind(headerTitle);

      id = R.id.iv_company;
      ImageView ivCompany = (ImageView) rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      ImageView ivNormal = (ImageView) rootView.findViewById(id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = (ImageView) rootView.findViewById(id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The cast assumes the view under this id is a ScrollView. A view of a different type throws
      // ClassCastException here instead of reaching the missing-view error.
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = (TextView) rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fh;
      TextView tvFh = (TextView) rootView.findViewById(id);
      if (tvFh == null) {
        break missingId;
      }

      id = R.id.tv_fh_vip;
      TextView tvFhVip = (TextView) rootView.findViewById(id);
      if (tvFhVip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_normal_price;
      TextView tvNormalPrice = (TextView) rootView.findViewById(id);
      if (tvNormalPrice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pt;
      TextView tvPt = (TextView) rootView.findViewById(id);
      if (tvPt == null) {
        break missingId;
      }

      id = R.id.tv_reputation;
      TextView tvReputation = (TextView) rootView.findViewById(id);
      if (tvReputation == null) {
        break missingId;
      }

      id = R.id.tv_sm;
      TextView tvSm = (TextView) rootView.findViewById(id);
      if (tvSm == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = (TextView) rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = (TextView) rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // The private constructor is reached only after every lookup has succeeded, so each field is
      // non-null, as its annotation states. The arguments must stay in the same order as the
      // constructor's parameters.
      return new ActivityContactPersonInformationBinding((ConstraintLayout) rootView, banner,
          conPrice, binding_headerTitle, ivCompany, ivNormal, ivVipBg, scrollView, tvCallPhone,
          tvContent, tvFh, tvFhVip, tvName, tvNormalPrice, tvPhone, tvPt, tvReputation, tvSm, tvVip,
          tvVipPrice);
    }
    // Control reaches this point only through a break, and id still holds the failed lookup, whose
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
