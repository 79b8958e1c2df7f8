/*
 * Binds the fragment_poake_book layout, whose root is a RelativeLayout, to four text or container
 * views, a list and a title container. inflate builds the view tree and hands it to bind, which
 * looks up six children by ID and either builds the binding from them or throws with the first
 * missing ID.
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

public final class FragmentPoakeBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addPoakeText;

  @NonNull
  public final TextView coinValueText;

  /**
   * Read from data_lay; titleLayout likewise comes from title_lay, so field names differ from IDs.
   */
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView dataValueText;

  /**
   * Shares the recyclerview ID used in other layouts; the lookup only searches this root's
   * subtree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleLayout;

  private FragmentPoakeBookBinding(@NonNull RelativeLayout rootView, @NonNull TextView addPoake,
      @NonNull TextView coinValue, @NonNull LinearLayout dataLay, @NonNull TextView dataValue,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout titleLay) {
    this.rootView = rootView;
    this.addPoakeText = addPoake;
    this.coinValueText = coinValue;
    this.dataLayout = dataLay;
    this.dataValueText = dataValue;
    this.recyclerView = recyclerview;
    this.titleLayout = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoakeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with addView
   * after inflation.
   */
  @NonNull
  public static FragmentPoakeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_poake_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root containing add_poake, coin_value, data_lay, data_value,
   * recyclerview and title_lay. The cast happens only after all six are found.
   */
  @NonNull
  public static FragmentPoakeBookBinding bind(@NonNull View rootView) {
    // Each step updates this before its lookup, so the throw below reports the ID that failed.
    int id;
    missingId: {
      id = R.id.add_poake;
      TextView addPoake = rootView.findViewById(id);
      if (addPoake == null) {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_lay;
      LinearLayout titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      return new FragmentPoakeBookBinding((RelativeLayout) rootView, addPoake, coinValue, dataLay,
          dataValue, recyclerview, titleLay);
    }
    // Example: if data_value is missing, the first three lookups pass, id holds R.id.data_value,
    // and recyclerview and title_lay are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
