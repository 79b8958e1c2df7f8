/*
 * Wraps the activity_xjr_list layout so callers reach its EditText, RecyclerView and search
 * TextView through typed final fields instead of repeated lookups. Both inflate overloads parse
 * the layout and pass its root to bind. bind looks up the three views by ID, casts the root to
 * LinearLayout and builds the instance through the private constructor. A missing view ends
 * binding with a NullPointerException that names that view's resource, so any binding that is
 * returned has every field set.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityXjrListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textSearch;

  private ActivityXjrListBinding(@NonNull LinearLayout rootView, @NonNull EditText edittext,
      @NonNull RecyclerView recyclerview, @NonNull TextView textSearch) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.recyclerview = recyclerview;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXjrListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the inflated root no parent layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXjrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, and parent only supplies layout params. Attaching
    // happens separately below, so passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_xjr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXjrListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.edittext;
      EditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextView textSearch = rootView.findViewById(id);
      if (textSearch == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityXjrListBinding((LinearLayout) rootView, edittext, recyclerview,
          textSearch);
    }
    // id still holds the ID whose lookup failed, because each step assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
