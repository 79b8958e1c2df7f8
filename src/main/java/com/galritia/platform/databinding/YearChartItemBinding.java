/*
 * Binds the year_chart_item resource: a LinearLayout root holding three text views and a progress
 * bar. inflate builds the tree and passes its root to bind, which looks up coin_value,
 * message_type, percentage and progressbar in that order and builds the binding only when all four
 * exist. On the first absent id, bind leaves its labelled block and throws with that id's resource
 * name.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class YearChartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinValue;

  @NonNull
  public final TextView messageType;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressbar;

  private YearChartItemBinding(@NonNull LinearLayout rootView, @NonNull TextView coinValue,
      @NonNull TextView messageType, @NonNull TextView percentage,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.coinValue = coinValue;
    this.messageType = messageType;
    this.percentage = percentage;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching afterwards by hand returns the inflated
    // root to bind. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.year_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearChartItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.coin_value;
      TextView coinValue = (TextView) rootView.findViewById(id);
      if (coinValue == null) {
        break missingId;
      }

      id = R.id.message_type;
      TextView messageType = (TextView) rootView.findViewById(id);
      if (messageType == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = (TextView) rootView.findViewById(id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      return new YearChartItemBinding((LinearLayout) rootView, coinValue, messageType, percentage,
          progressbar);
    }
    // id still holds the last value assigned before the break; for example, if percentage is
    // absent, id is R.id.percentage and getResourceName yields a name ending in id/percentage for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
