/*
 * Binds the fragment_pipei layout, whose root is a LinearLayout, to its four radio buttons, radio
 * group, list, search container and refresh container. The inflate overloads inflate the layout
 * and pass the root to bind, and bind looks up each child by ID before building the object through
 * the private constructor. If any lookup fails, no object is built and an exception names the
 * missing view.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;

public final class FragmentPipeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the other three buttons are read from rb_pipei_cz, rb_pipei_mx, rb_pipei_yb and
   * rb_pipei_zd; they are bound as separate fields alongside radioGroup.
   */
  @NonNull
  public final RadioButton pipeiCzButton;

  @NonNull
  public final RadioButton pipeiMxButton;

  @NonNull
  public final RadioButton pipeiYbButton;

  @NonNull
  public final RadioButton pipeiZdButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout searchBg;

  /**
   * Read from the srfresh ID and typed as the SmartRefreshLayout class from the smartrefresh
   * library, so the layout must declare that exact class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentPipeiBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbPipeiCz,
      @NonNull RadioButton rbPipeiMx, @NonNull RadioButton rbPipeiYb,
      @NonNull RadioButton rbPipeiZd, @NonNull RecyclerView recyclerview,
      @NonNull RadioGroup rgPipei, @NonNull LinearLayout searchBg,
      @NonNull SmartRefreshLayout srfresh) {
    this.rootView = rootView;
    this.pipeiCzButton = rbPipeiCz;
    this.pipeiMxButton = rbPipeiMx;
    this.pipeiYbButton = rbPipeiYb;
    this.pipeiZdButton = rbPipeiZd;
    this.recyclerView = recyclerview;
    this.radioGroup = rgPipei;
    this.searchBg = searchBg;
    this.refreshLayout = srfresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPipeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because addView is then called on
   * it.
   */
  @NonNull
  public static FragmentPipeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pipei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because the final step casts it after all eight lookups have
   * passed.
   */
  @NonNull
  public static FragmentPipeiBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that after a break it identifies the failed view.
    int id;
    missingId: {
      id = R.id.rb_pipei_cz;
      RadioButton rbPipeiCz = rootView.findViewById(id);
      if (rbPipeiCz == null) {
        break missingId;
      }

      id = R.id.rb_pipei_mx;
      RadioButton rbPipeiMx = rootView.findViewById(id);
      if (rbPipeiMx == null) {
        break missingId;
      }

      id = R.id.rb_pipei_yb;
      RadioButton rbPipeiYb = rootView.findViewById(id);
      if (rbPipeiYb == null) {
        break missingId;
      }

      id = R.id.rb_pipei_zd;
      RadioButton rbPipeiZd = rootView.findViewById(id);
      if (rbPipeiZd == null) {
        break missingId;
      }

      // The generic recyclerview ID is also used by other layouts, but findViewById searches only
      // this root and its descendants, so the lookups do not interfere with each other.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rg_pipei;
      RadioGroup rgPipei = rootView.findViewById(id);
      if (rgPipei == null) {
        break missingId;
      }

      id = R.id.search_bg;
      LinearLayout searchBg = rootView.findViewById(id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.srfresh;
      SmartRefreshLayout srfresh = rootView.findViewById(id);
      if (srfresh == null) {
        break missingId;
      }

      return new FragmentPipeiBinding((LinearLayout) rootView, rbPipeiCz, rbPipeiMx, rbPipeiYb,
          rbPipeiZd, recyclerview, rgPipei, searchBg, srfresh);
    }
    // Example: if srfresh is the first view missing, the seven earlier lookups pass, id stays
    // R.id.srfresh, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
