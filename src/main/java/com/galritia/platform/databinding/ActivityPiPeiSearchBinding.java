/*
 * Binds the views of the activity_pi_pei_search layout to final fields, from the search field and
 * result list to the refresh container and a status-bar line. inflate builds the tree, adds it to
 * parent only on request, and hands the root to bind. bind looks up seven ids in a fixed order and
 * constructs the binding only when all seven resolve. Otherwise it throws a NullPointerException
 * whose message names the first id that found nothing.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;

public final class ActivityPiPeiSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final LinearLayout searchBackground;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView cancelText;

  /**
   * Typed as plain View, so whatever view class the layout places under view_status_bar_line is
   * accepted.
   */
  @NonNull
  public final View statusBarLine;

  /**
   * Private: instances come only from bind, which has already checked each argument for null.
   */
  private ActivityPiPeiSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPipeiSearch, @NonNull ImageView ivPipeiBack,
      @NonNull RecyclerView recyclerviewSearch, @NonNull LinearLayout searchBg,
      @NonNull SmartRefreshLayout srfreshSearch, @NonNull TextView tvPipeiCancel,
      @NonNull View viewStatusBarLine) {
    this.rootView = rootView;
    this.searchEditText = etPipeiSearch;
    this.backImage = ivPipeiBack;
    this.searchRecyclerView = recyclerviewSearch;
    this.searchBackground = searchBg;
    this.refreshLayout = srfreshSearch;
    this.cancelText = tvPipeiCancel;
    this.statusBarLine = viewStatusBarLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiPeiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiPeiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pi_pei_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiPeiSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the id that
    // failed; falling through to the return means all seven were found.
    missingId: {
      id = R.id.et_pipei_search;
      EditText etPipeiSearch = rootView.findViewById(id);
      if (etPipeiSearch == null) {
        break missingId;
      }

      id = R.id.iv_pipei_back;
      ImageView ivPipeiBack = rootView.findViewById(id);
      if (ivPipeiBack == null) {
        break missingId;
      }

      id = R.id.recyclerview_search;
      RecyclerView recyclerviewSearch = rootView.findViewById(id);
      if (recyclerviewSearch == null) {
        break missingId;
      }

      id = R.id.search_bg;
      LinearLayout searchBg = rootView.findViewById(id);
      if (searchBg == null) {
        break missingId;
      }

      // Order matters for the message: if search_bg and srfresh_search were both absent, the
      // exception names search_bg, because it is checked first.
      id = R.id.srfresh_search;
      SmartRefreshLayout srfreshSearch = rootView.findViewById(id);
      if (srfreshSearch == null) {
        break missingId;
      }

      id = R.id.tv_pipei_cancel;
      TextView tvPipeiCancel = rootView.findViewById(id);
      if (tvPipeiCancel == null) {
        break missingId;
      }

      id = R.id.view_status_bar_line;
      View viewStatusBarLine = rootView.findViewById(id);
      if (viewStatusBarLine == null) {
        break missingId;
      }

      return new ActivityPiPeiSearchBinding((LinearLayout) rootView, etPipeiSearch, ivPipeiBack,
          recyclerviewSearch, searchBg, srfreshSearch, tvPipeiCancel, viewStatusBarLine);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
