/*
 * Binds the activity_month_chart layout, a RelativeLayout root with nine required children: five
 * text views, two linear layouts, a ListView and an image. inflate builds the tree from the layout
 * resource and then calls bind, which checks the children one by one in a fixed order. bind either
 * returns a binding holding all of them or throws a NullPointerException naming the first ID it
 * could not find. The fields are final and set once in the private constructor, so instances come
 * only from bind.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityMonthChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView coinType;

  @NonNull
  public final TextView coinValue;

  @NonNull
  public final LinearLayout dataLay;

  @NonNull
  public final TextView dataMonth;

  @NonNull
  public final TextView dataYear;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout messageLab;

  @NonNull
  public final TextView titleBar;

  private ActivityMonthChartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull TextView coinType, @NonNull TextView coinValue,
      @NonNull LinearLayout dataLay, @NonNull TextView dataMonth, @NonNull TextView dataYear,
      @NonNull ListView listview, @NonNull LinearLayout messageLab, @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.coinType = coinType;
    this.coinValue = coinValue;
    this.dataLay = dataLay;
    this.dataMonth = dataMonth;
    this.dataYear = dataYear;
    this.listview = listview;
    this.messageLab = messageLab;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result unattached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs. Attaching happens afterwards only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_month_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthChartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each lookup, so after a break it holds the ID that failed. For example,
    // if back_image and coin_type are found but coin_value is not, the message names coin_value
    // and the remaining six IDs are never looked up.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.coin_type;
      TextView coinType = rootView.findViewById(id);
      if (coinType == null) {
        break missingId;
      }

      id = R.id.coin_value;
      TextView coinValue = rootView.findViewById(id);
      if (coinValue == null) {
        break missingId;
      }

      id = R.id.data_lay;
      LinearLayout dataLay = rootView.findViewById(id);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.data_month;
      TextView dataMonth = rootView.findViewById(id);
      if (dataMonth == null) {
        break missingId;
      }

      id = R.id.data_year;
      TextView dataYear = rootView.findViewById(id);
      if (dataYear == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.message_lab;
      LinearLayout messageLab = rootView.findViewById(id);
      if (messageLab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if bind is given a view of
      // another type, even when all nine children were found.
      return new ActivityMonthChartBinding((RelativeLayout) rootView, backImage, coinType,
          coinValue, dataLay, dataMonth, dataYear, listview, messageLab, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
