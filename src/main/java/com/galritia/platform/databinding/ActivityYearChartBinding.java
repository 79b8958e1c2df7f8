/*
 * Binds the activity_year_chart layout and exposes eight views as typed final fields: the back
 * image, the coin type and value texts, the data container and value, a list view, the message
 * container and the title bar. The inflate overloads parse the layout and hand the root to bind.
 * bind resolves the eight views by ID in a fixed order, casts the root to RelativeLayout and calls
 * the private constructor. Lookup stops at the first view it does not find and throws a
 * NullPointerException carrying that ID's resource name, so a partly filled binding is never
 * returned.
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

public final class ActivityYearChartBinding implements ViewBinding {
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
  public final TextView dataValue;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout messageLab;

  @NonNull
  public final TextView titleBar;

  private ActivityYearChartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView coinType, @NonNull TextView coinValue, @NonNull LinearLayout dataLay,
      @NonNull TextView dataValue, @NonNull ListView listview, @NonNull LinearLayout messageLab,
      @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.coinType = coinType;
    this.coinValue = coinValue;
    this.dataLay = dataLay;
    this.dataValue = dataValue;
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
  public static ActivityYearChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that parent only shapes its layout params. A true
    // flag then attaches it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_year_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearChartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this labeled block and skips the constructor. A binding is returned only
    // when all eight lookups succeed.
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

      id = R.id.data_value;
      TextView dataValue = rootView.findViewById(id);
      if (dataValue == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have already passed.
      return new ActivityYearChartBinding((RelativeLayout) rootView, backImage, coinType, coinValue,
          dataLay, dataValue, listview, messageLab, titleBar);
    }
    // If coin_value is absent, the back_image and coin_type lookups succeed and id is left at
    // R.id.coin_value. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
