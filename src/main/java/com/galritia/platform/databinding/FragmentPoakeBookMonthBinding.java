/*
 * Wraps the fragment_poake_book_month layout so callers reach its seven child views through typed
 * final fields instead of repeated findViewById calls. Both inflate overloads end in bind, which
 * looks up each id under the root and builds the object only when every view is found. If any view
 * is absent, bind throws a NullPointerException naming the first missing id. The root must be a
 * RelativeLayout.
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

public final class FragmentPoakeBookMonthBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addPoake;

  @NonNull
  public final TextView coinValue;

  @NonNull
  public final LinearLayout dataLay;

  @NonNull
  public final TextView dataMonth;

  @NonNull
  public final TextView dataYear;

  @NonNull
  public final LinearLayout messageLab;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentPoakeBookMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addPoake, @NonNull TextView coinValue, @NonNull LinearLayout dataLay,
      @NonNull TextView dataMonth, @NonNull TextView dataYear, @NonNull LinearLayout messageLab,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.addPoake = addPoake;
    this.coinValue = coinValue;
    this.dataLay = dataLay;
    this.dataMonth = dataMonth;
    this.dataYear = dataYear;
    this.messageLab = messageLab;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentPoakeBookMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoakeBookMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent, which is what bind must receive; a non-null parent still supplies matching layout
    // params.
    View root = inflater.inflate(R.layout.fragment_poake_book_month, parent, false);
    // Attaching needs a non-null parent; with false the caller is expected to add getRoot to a
    // container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoakeBookMonthBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: if data_lay is absent, add_poake and coin_value are found, id is then set to
    // R.id.data_lay, the check breaks out, and the exception names that resource.
    missingId: {
      id = R.id.add_poake;
      TextView addPoake = (TextView) rootView.findViewById(id);
      if (addPoake == null) {
        break missingId;
      }

      id = R.id.coin_value;
      TextView coinValue = (TextView) rootView.findViewById(id);
      if (coinValue == null) {
        break missingId;
      }

      id = R.id.data_lay;
      LinearLayout dataLay = (LinearLayout) rootView.findViewById(id);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.data_month;
      TextView dataMonth = (TextView) rootView.findViewById(id);
      if (dataMonth == null) {
        break missingId;
      }

      id = R.id.data_year;
      TextView dataYear = (TextView) rootView.findViewById(id);
      if (dataYear == null) {
        break missingId;
      }

      id = R.id.message_lab;
      LinearLayout messageLab = (LinearLayout) rootView.findViewById(id);
      if (messageLab == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null.
      return new FragmentPoakeBookMonthBinding((RelativeLayout) rootView, addPoake, coinValue,
          dataLay, dataMonth, dataYear, messageLab, recyclerview);
    }
    // Turns the numeric id into its full resource name, such as
    // com.galritia.platform:id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
