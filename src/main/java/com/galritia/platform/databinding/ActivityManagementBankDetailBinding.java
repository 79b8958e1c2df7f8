/*
 * Binds the bank detail screen, which holds image, text, tab and pager views under a
 * ConstraintLayout root. inflate builds the tree from activity_management_bank_detail and passes
 * the root to bind. bind looks up fifteen views by id in a fixed order, throws on the first one
 * that is missing, and only a complete set reaches the private constructor. The field names do not
 * follow the resource ids (iv_back feeds backImage, tv_clsj feeds closingTimeText), so the
 * id-to-field mapping is set only by the lookups in bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galritia.platform.R;

public final class ActivityManagementBankDetailBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout root must be of that type or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared first but filled last, because vp_bank_content is the final lookup in bind.
   */
  @NonNull
  public final ViewPager2 bankContentPager;

  @NonNull
  public final TabLayout bankTabs;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView closingTimeText;

  @NonNull
  public final ImageView detailBackImage;

  @NonNull
  public final ImageView detailBgImage;

  @NonNull
  public final TextView detailCompanyNameText;

  @NonNull
  public final TextView detailDbText;

  @NonNull
  public final TextView detailMoneyText;

  @NonNull
  public final TextView detailNameText;

  @NonNull
  public final ImageView detailLogoImage;

  @NonNull
  public final TextView detailTimeText;

  @NonNull
  public final ImageView homeCustomerImage;

  @NonNull
  public final TextView registeredCapitalText;

  @NonNull
  public final View viewLine;

  /**
   * The parameter order (images, then tabs, texts, line and pager) differs from the field order.
   * The five ImageView and seven TextView parameters share types, so bind's arguments must follow
   * this list exactly; otherwise views would land in the wrong fields without a compile error.
   */
  private ActivityManagementBankDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView detailBackImage,
      @NonNull ImageView detailBgImage, @NonNull ImageView detailLogoImage,
      @NonNull ImageView homeCustomerImage, @NonNull TabLayout bankTabs,
      @NonNull TextView closingTimeText, @NonNull TextView detailCompanyNameText,
      @NonNull TextView detailDbText, @NonNull TextView detailMoneyText,
      @NonNull TextView detailNameText, @NonNull TextView detailTimeText,
      @NonNull TextView registeredCapitalText, @NonNull View viewLine,
      @NonNull ViewPager2 bankContentPager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.detailBackImage = detailBackImage;
    this.detailBgImage = detailBgImage;
    this.detailLogoImage = detailLogoImage;
    this.homeCustomerImage = homeCustomerImage;
    this.bankTabs = bankTabs;
    this.closingTimeText = closingTimeText;
    this.detailCompanyNameText = detailCompanyNameText;
    this.detailDbText = detailDbText;
    this.detailMoneyText = detailMoneyText;
    this.detailNameText = detailNameText;
    this.detailTimeText = detailTimeText;
    this.registeredCapitalText = registeredCapitalText;
    this.viewLine = viewLine;
    this.bankContentPager = bankContentPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root captured at construction, typed as ConstraintLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityManagementBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagementBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for it. With attachment off, the
    // returned view is the layout's own root, which bind requires.
    @NonNull View root = inflater.inflate(R.layout.activity_management_bank_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagementBankDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run alphabetically by id, from iv_back to vp_bank_content. If tab_bank and tv_zczb
    // are both absent, the message names tab_bank because its check comes first.
    missingId: {
      id = R.id.iv_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_detail_back;
      ImageView detailBackImage = rootView.findViewById(id);
      if (detailBackImage == null) {
        break missingId;
      }

      id = R.id.iv_detail_bg;
      ImageView detailBgImage = rootView.findViewById(id);
      if (detailBgImage == null) {
        break missingId;
      }

      id = R.id.iv_detail_logo;
      ImageView detailLogoImage = rootView.findViewById(id);
      if (detailLogoImage == null) {
        break missingId;
      }

      id = R.id.iv_home_customer;
      ImageView homeCustomerImage = rootView.findViewById(id);
      if (homeCustomerImage == null) {
        break missingId;
      }

      id = R.id.tab_bank;
      // TabLayout comes from the Material components library. The view under tab_bank must be that
      // type or a subclass, or the assignment throws ClassCastException instead of reaching the
      // null check.
      TabLayout bankTabs = rootView.findViewById(id);
      if (bankTabs == null) {
        break missingId;
      }

      id = R.id.tv_clsj;
      TextView closingTimeText = rootView.findViewById(id);
      if (closingTimeText == null) {
        break missingId;
      }

      id = R.id.tv_detail_company_name;
      TextView detailCompanyNameText = rootView.findViewById(id);
      if (detailCompanyNameText == null) {
        break missingId;
      }

      id = R.id.tv_detail_db_text;
      TextView detailDbText = rootView.findViewById(id);
      if (detailDbText == null) {
        break missingId;
      }

      id = R.id.tv_detail_money;
      TextView detailMoneyText = rootView.findViewById(id);
      if (detailMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_detail_name;
      TextView detailNameText = rootView.findViewById(id);
      if (detailNameText == null) {
        break missingId;
      }

      id = R.id.tv_detail_time;
      TextView detailTimeText = rootView.findViewById(id);
      if (detailTimeText == null) {
        break missingId;
      }

      id = R.id.tv_zczb;
      TextView registeredCapitalText = rootView.findViewById(id);
      if (registeredCapitalText == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so whatever view class sits under view_line passes.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_bank_content;
      ViewPager2 bankContentPager = rootView.findViewById(id);
      if (bankContentPager == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the order in which the fields
      // are declared.
      return new ActivityManagementBankDetailBinding((ConstraintLayout) rootView, backImage,
          detailBackImage, detailBgImage, detailLogoImage, homeCustomerImage, bankTabs,
          closingTimeText, detailCompanyNameText, detailDbText, detailMoneyText, detailNameText,
          detailTimeText, registeredCapitalText, viewLine, bankContentPager);
    }
    // Reached only via a break, with id set to the first absent view, and turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
