/*
 * Collects the fifteen views of the persoinal_product_list_item layout into final public fields,
 * so an item can be filled without tree searches. bind is the one path that finds and checks them,
 * in the order the fields are declared, and it throws at the first id that cannot be found.
 * inflate builds the tree and delegates to bind. Several fields are renamed from their ids, so
 * search by id when tracing a view from the layout.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class PersoinalProductListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * amountText comes from R.id.amount_tv. Likewise loanText, numberPeriodsText, rateText and
   * shearText come from the ids with the same stem ending in _tv.
   */
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView appAmount;

  @NonNull
  public final TextView auditResults;

  @NonNull
  public final TextView comment;

  /**
   * visitCountText holds the view under R.id.fangwenliang_tv, and jzbLayout the one under
   * R.id.jzb.
   */
  @NonNull
  public final TextView visitCountText;

  @NonNull
  public final LinearLayout jzbLayout;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView loanText;

  @NonNull
  public final TextView numberPeriodsText;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView shearText;

  @NonNull
  public final TextView textContent;

  /**
   * personRuleText is bound from R.id.tv_person_rule.
   */
  @NonNull
  public final TextView personRuleText;

  /**
   * Eleven of the sixteen parameters are TextView. Reordering them here or in the call from bind
   * still compiles but binds fields to the wrong views, so keep both lists in the same order.
   */
  private PersoinalProductListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTv, @NonNull ImageView appAmount,
      @NonNull TextView auditResults, @NonNull TextView comment,
      @NonNull TextView fangwenliangTv, @NonNull LinearLayout jzb,
      @NonNull LinearLayout listItem, @NonNull TextView loanTv,
      @NonNull TextView numberPeriodsTv, @NonNull TextView productName,
      @NonNull TextView rateTv, @NonNull RelativeLayout rl, @NonNull TextView shearTv,
      @NonNull TextView textContent, @NonNull TextView tvPersonRule) {
    this.root = rootView;
    this.amountText = amountTv;
    this.appAmount = appAmount;
    this.auditResults = auditResults;
    this.comment = comment;
    this.visitCountText = fangwenliangTv;
    this.jzbLayout = jzb;
    this.listItem = listItem;
    this.loanText = loanTv;
    this.numberPeriodsText = numberPeriodsTv;
    this.productName = productName;
    this.rateText = rateTv;
    this.rl = rl;
    this.shearText = shearTv;
    this.textContent = textContent;
    this.personRuleText = tvPersonRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PersoinalProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersoinalProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. attachToParent only decides whether addView runs
    // afterwards, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.persoinal_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersoinalProductListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    // Suppose rl is absent: the eleven lookups before it succeed, the twelfth breaks out, and the
    // message reports rl whatever else follows it.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.app_amount;
      ImageView appAmount = rootView.findViewById(id);
      if (appAmount == null) {
        break missingId;
      }

      id = R.id.audit_results;
      TextView auditResults = rootView.findViewById(id);
      if (auditResults == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.fangwenliang_tv;
      TextView fangwenliangTv = rootView.findViewById(id);
      if (fangwenliangTv == null) {
        break missingId;
      }

      id = R.id.jzb;
      // jzb and listItem are both LinearLayout but come from separate lookups. If the root itself
      // carried either id, findViewById would return the root.
      LinearLayout jzb = rootView.findViewById(id);
      if (jzb == null) {
        break missingId;
      }

      id = R.id.list_item;
      LinearLayout listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.loan_tv;
      TextView loanTv = rootView.findViewById(id);
      if (loanTv == null) {
        break missingId;
      }

      id = R.id.number_periods_tv;
      TextView numberPeriodsTv = rootView.findViewById(id);
      if (numberPeriodsTv == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateTv = rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.shear_tv;
      TextView shearTv = rootView.findViewById(id);
      if (shearTv == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tv_person_rule;
      TextView tvPersonRule = rootView.findViewById(id);
      if (tvPersonRule == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups returned non-null, which is what keeps the
      // @NonNull field annotations true. The root must also be a LinearLayout for the cast.
      return new PersoinalProductListItemBinding((LinearLayout) rootView, amountTv, appAmount,
          auditResults, comment, fangwenliangTv, jzb, listItem, loanTv, numberPeriodsTv,
          productName, rateTv, rl, shearTv, textContent, tvPersonRule);
    }
    // The message is built from the resource name rather than the raw integer, so the failure
    // shows a readable id. An id unknown to the resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
