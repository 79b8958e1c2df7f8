/*
 * Inflates the activity_loan_map layout and keeps typed references to twelve views. These include
 * a map view, a list, a ScrollLayout panel and an inner RelativeLayout, plus a nested title
 * binding. Bind walks the IDs in a fixed order from address_tv to tool_item. It builds the
 * instance only when all are found, and otherwise throws a NullPointerException built from the
 * first missing ID's resource name. Fields are final and assigned once by the private constructor,
 * so instances come only from inflate or bind.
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

import com.amap.api.maps.MapView;
import com.galritia.platform.R;
import com.yinglan.scrolllayout.ScrollLayout;

public final class ActivityLoanMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout keyWord;

  @NonNull
  public final TextView keyWordName;

  /**
   * Typed as the map library's MapView, so bind's lookup at ID map must find a view of that class.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView poiCall;

  @NonNull
  public final TextView poiNaviIcon;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Set from the view with ID root, which is looked up like any other child; findViewById also
   * checks rootView itself, so if the layout root carries this ID both fields hold the same
   * object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScrollLayout scrollDownLayout;

  @NonNull
  public final TextView textFoot;

  /**
   * Built from ID title_bar by ActivityTitleBinding.bind during bind.
   */
  @NonNull
  public final ActivityTitleBinding titleBar;

  @NonNull
  public final LinearLayout toolItem;

  /**
   * The parameter named root is stored as rootLayout, distinct from rootView, which is the
   * layout's top view.
   */
  private ActivityLoanMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressTv,
      @NonNull LinearLayout keyWord, @NonNull TextView keyWordName, @NonNull MapView map,
      @NonNull TextView poiCall, @NonNull TextView poiNaviIcon, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout root, @NonNull ScrollLayout scrollDownLayout,
      @NonNull TextView textFoot, @NonNull ActivityTitleBinding titleBar,
      @NonNull LinearLayout toolItem) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.keyWord = keyWord;
    this.keyWordName = keyWordName;
    this.map = map;
    this.poiCall = poiCall;
    this.poiNaviIcon = poiNaviIcon;
    this.recyclerview = recyclerview;
    this.rootLayout = root;
    this.scrollDownLayout = scrollDownLayout;
    this.textFoot = textFoot;
    this.titleBar = titleBar;
    this.toolItem = toolItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no attachment and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root for bind's RelativeLayout cast; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_loan_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanMapBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Lookups run in the order listed, and the first null breaks out with id holding that ID;
    // later IDs are not checked.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.key_word;
      LinearLayout keyWord = rootView.findViewById(id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.key_word_name;
      TextView keyWordName = rootView.findViewById(id);
      if (keyWordName == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.poi_call;
      TextView poiCall = rootView.findViewById(id);
      if (poiCall == null) {
        break missingId;
      }

      id = R.id.poi_navi_icon;
      TextView poiNaviIcon = rootView.findViewById(id);
      if (poiNaviIcon == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Searched within rootView's hierarchy, so an inner view with ID root is what gets stored
      // here.
      id = R.id.root;
      RelativeLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.scroll_down_layout;
      ScrollLayout scrollDownLayout = rootView.findViewById(id);
      if (scrollDownLayout == null) {
        break missingId;
      }

      id = R.id.text_foot;
      TextView textFoot = rootView.findViewById(id);
      if (textFoot == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Built before tool_item is looked up, so an error thrown by the nested bind surfaces even
      // if tool_item is also missing.
      ActivityTitleBinding binding_titleBar = ActivityTitleBinding.bind(titleBar);

      id = R.id.tool_item;
      LinearLayout toolItem = rootView.findViewById(id);
      if (toolItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here after all lookups have passed.
      return new ActivityLoanMapBinding((RelativeLayout) rootView, addressTv, keyWord, keyWordName,
          map, poiCall, poiNaviIcon, recyclerview, root, scrollDownLayout, textFoot, binding_titleBar,
          toolItem);
    }
    // The message names one ID only, for example com.galritia.platform:id/poi_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
