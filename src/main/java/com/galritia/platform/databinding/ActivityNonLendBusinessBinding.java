/*
 * Binds the activity_non_lend_business layout: a RelativeLayout root with two RecyclerViews, two
 * LinearLayouts, a search TextView and an included title section. inflate creates the tree and
 * hands its root to bind, which looks up six IDs in order. bind wraps the titlebar view with
 * ActivityTitleBinding.bind and passes everything to the private constructor. Any missing ID makes
 * bind throw a NullPointerException carrying that ID's resource name, so a returned binding always
 * has every field set.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityNonLendBusinessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerview;

  /**
   * Filled from the ll_content ID, not an ID named content.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout searchBg;

  @NonNull
  public final TextView searchEdit;

  /**
   * Holds the nested binding built from the view with ID titlebar, not that view itself.
   */
  @NonNull
  public final ActivityTitleBinding titlebar;

  /**
   * Parameter llContent is stored in the content field.
   */
  private ActivityNonLendBusinessBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView categoryRecyclerview, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout searchBg,
      @NonNull TextView searchEdit, @NonNull ActivityTitleBinding titlebar) {
    this.rootView = rootView;
    this.categoryRecyclerview = categoryRecyclerview;
    this.content = llContent;
    this.recyclerview = recyclerview;
    this.searchBg = searchBg;
    this.searchEdit = searchEdit;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonLendBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonLendBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated root, not the parent, comes back for bind;
    // the optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_non_lend_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonLendBusinessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.category_recyclerview;
      RecyclerView categoryRecyclerview = rootView.findViewById(id);
      if (categoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_bg;
      LinearLayout searchBg = rootView.findViewById(id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.search_edit;
      TextView searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Looked up as a plain View because it is handed to ActivityTitleBinding.bind to build the
      // nested binding. The null check comes first so a missing titlebar is reported with this
      // layout's ID.
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      ActivityTitleBinding binding_titlebar = ActivityTitleBinding.bind(titlebar);

      return new ActivityNonLendBusinessBinding((RelativeLayout) rootView, categoryRecyclerview,
          content, recyclerview, searchBg, searchEdit, binding_titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
