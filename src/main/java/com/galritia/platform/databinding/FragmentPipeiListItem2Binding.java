/*
 * Binds one list row from the fragment_pipei_list_item2 layout: a root LinearLayout holding a
 * progress section with a bar and two labels, several text labels and an icon. inflate produces
 * the row view and bind collects its ten children by ID into final fields through the private
 * constructor. bind stops at the first child it cannot find and throws, naming that ID, so a
 * binding either holds every view or is never created.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class FragmentPipeiListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView identifyNumText;

  /**
   * Read from the matchq_qualification_form ID; the field name drops the extra letter, and callers
   * use the field name.
   */
  @NonNull
  public final TextView matchQualificationText;

  @NonNull
  public final TextView pipeiInfoText;

  /**
   * The RelativeLayout container for the progress section, read from progress_lay;
   * progressNumText, progressTipsText and progressBar are looked up separately instead of being
   * reached through it.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressNumText;

  @NonNull
  public final TextView progressTipsText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView pipeiChangeText;

  private FragmentPipeiListItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView copyTv,
      @NonNull ImageView iconRight, @NonNull TextView identifyNum,
      @NonNull TextView matchqQualificationForm, @NonNull TextView pipeiInfo,
      @NonNull RelativeLayout progressLay, @NonNull TextView progressNum,
      @NonNull TextView progressTips, @NonNull ProgressBar progressbar,
      @NonNull TextView tvPipeiChange) {
    this.rootView = rootView;
    this.copyText = copyTv;
    this.iconRight = iconRight;
    this.identifyNumText = identifyNum;
    this.matchQualificationText = matchqQualificationForm;
    this.pipeiInfoText = pipeiInfo;
    this.progressLayout = progressLay;
    this.progressNumText = progressNum;
    this.progressTipsText = progressTips;
    this.progressBar = progressbar;
    this.pipeiChangeText = tvPipeiChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPipeiListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a list row, pass the list as parent with attachToParent false, so the row gets the list's
   * layout parameters without being added to it directly. If attachToParent is true, parent must
   * not be null.
   */
  @NonNull
  public static FragmentPipeiListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pipei_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the ten IDs checked below must exist under the root; any other views the layout has are
   * simply not bound.
   */
  @NonNull
  public static FragmentPipeiListItem2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block to the throw, skipping the return, so later
    // lookups are never attempted.
    missingId: {
      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.identify_num;
      TextView identifyNum = rootView.findViewById(id);
      if (identifyNum == null) {
        break missingId;
      }

      // The same ID appears in the other list-item layout; each binding searches only its own
      // root, so the two rows resolve separately.
      id = R.id.matchq_qualification_form;
      TextView matchqQualificationForm = rootView.findViewById(id);
      if (matchqQualificationForm == null) {
        break missingId;
      }

      id = R.id.pipei_info;
      TextView pipeiInfo = rootView.findViewById(id);
      if (pipeiInfo == null) {
        break missingId;
      }

      id = R.id.progress_lay;
      RelativeLayout progressLay = rootView.findViewById(id);
      if (progressLay == null) {
        break missingId;
      }

      id = R.id.progress_num;
      TextView progressNum = rootView.findViewById(id);
      if (progressNum == null) {
        break missingId;
      }

      id = R.id.progress_tips;
      TextView progressTips = rootView.findViewById(id);
      if (progressTips == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_pipei_change;
      TextView tvPipeiChange = rootView.findViewById(id);
      if (tvPipeiChange == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new FragmentPipeiListItem2Binding((LinearLayout) rootView, copyTv, iconRight,
          identifyNum, matchqQualificationForm, pipeiInfo, progressLay, progressNum, progressTips,
          progressbar, tvPipeiChange);
    }
    // Example: if tv_pipei_change is missing while the nine views before it exist, id still holds
    // R.id.tv_pipei_change, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
