/*
 * Connects the home screen layout's views to typed fields in one pass, so callers reach each
 * widget without their own lookups. Either inflate method builds R.layout.fragment_home and hands
 * its root to bind. bind looks up each required child by ID in a fixed order and builds the object
 * only when all are found. The root must be a SmartRefreshLayout, and it serves both as getRoot's
 * value and as the refreshLayout field. If any lookup returns null, bind stops there and throws
 * with the resource name of the ID it was searching for.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.galritia.platform.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Holds the inflated root view; bind passes the same object here and to refreshLayout, so the
   * two fields always point at one view.
   */
  @NonNull
  private final SmartRefreshLayout root;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView appName;

  @NonNull
  public final Banner autoBanner;

  @NonNull
  public final Button buttonToKF;

  @NonNull
  public final RelativeLayout cplb;

  @NonNull
  public final RelativeLayout dkgjx;

  @NonNull
  public final RelativeLayout ffkyw;

  @NonNull
  public final ImageView imageKuaixun;

  @NonNull
  public final ImageView imageKuaixunTo;

  @NonNull
  public final RelativeLayout jzb;

  @NonNull
  public final RelativeLayout kuaixunLay;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView newMsgCount;

  @NonNull
  public final ImageView noteTips;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Is not found by ID; bind casts the root itself into this field, so a layout whose root is not
   * a SmartRefreshLayout fails with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView relHomeSd;

  @NonNull
  public final RelativeLayout sfzyz;

  @NonNull
  public final TextView sjeysyz;

  @NonNull
  public final TextBannerView tvBanner;

  @NonNull
  public final RelativeLayout wtcz;

  /**
   * Private, so bind is the only way to build an instance, and bind passes each view only after
   * its null check has passed.
   */
  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView address,
      @NonNull ImageView appName, @NonNull Banner autoBanner, @NonNull Button buttonToKF,
      @NonNull RelativeLayout cplb, @NonNull RelativeLayout dkgjx, @NonNull RelativeLayout ffkyw,
      @NonNull ImageView imageKuaixun, @NonNull ImageView imageKuaixunTo,
      @NonNull RelativeLayout jzb, @NonNull RelativeLayout kuaixunLay,
      @NonNull LinearLayout llContent, @NonNull TextView moreTv, @NonNull TextView newMsgCount,
      @NonNull ImageView noteTips, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView relHomeSd,
      @NonNull RelativeLayout sfzyz, @NonNull TextView sjeysyz, @NonNull TextBannerView tvBanner,
      @NonNull RelativeLayout wtcz) {
    this.root = rootView;
    this.address = address;
    this.appName = appName;
    this.autoBanner = autoBanner;
    this.buttonToKF = buttonToKF;
    this.cplb = cplb;
    this.dkgjx = dkgjx;
    this.ffkyw = ffkyw;
    this.imageKuaixun = imageKuaixun;
    this.imageKuaixunTo = imageKuaixunTo;
    this.jzb = jzb;
    this.kuaixunLay = kuaixunLay;
    this.llContent = llContent;
    this.moreTv = moreTv;
    this.newMsgCount = newMsgCount;
    this.noteTips = noteTips;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.relHomeSd = relHomeSd;
    this.sfzyz = sfzyz;
    this.sjeysyz = sjeysyz;
    this.tvBanner = tvBanner;
    this.wtcz = wtcz;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the returned root to a hierarchy
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, which is
    // what bind needs; the parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block to the error path below; reaching the return
    // inside means every lookup succeeded. The order of the lookups decides which missing ID is
    // reported: if address is found but app_name is not, id still holds R.id.app_name and the
    // exception names that one.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.app_name;
      ImageView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.auto_banner;
      Banner autoBanner = rootView.findViewById(id);
      if (autoBanner == null) {
        break missingId;
      }

      id = R.id.button_toKF;
      Button buttonToKF = rootView.findViewById(id);
      if (buttonToKF == null) {
        break missingId;
      }

      id = R.id.cplb;
      RelativeLayout cplb = rootView.findViewById(id);
      if (cplb == null) {
        break missingId;
      }

      id = R.id.dkgjx;
      RelativeLayout dkgjx = rootView.findViewById(id);
      if (dkgjx == null) {
        break missingId;
      }

      id = R.id.ffkyw;
      RelativeLayout ffkyw = rootView.findViewById(id);
      if (ffkyw == null) {
        break missingId;
      }

      id = R.id.image_kuaixun;
      ImageView imageKuaixun = rootView.findViewById(id);
      if (imageKuaixun == null) {
        break missingId;
      }

      id = R.id.image_kuaixun_to;
      ImageView imageKuaixunTo = rootView.findViewById(id);
      if (imageKuaixunTo == null) {
        break missingId;
      }

      id = R.id.jzb;
      RelativeLayout jzb = rootView.findViewById(id);
      if (jzb == null) {
        break missingId;
      }

      id = R.id.kuaixun_lay;
      RelativeLayout kuaixunLay = rootView.findViewById(id);
      if (kuaixunLay == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.new_msg_count;
      TextView newMsgCount = rootView.findViewById(id);
      if (newMsgCount == null) {
        break missingId;
      }

      id = R.id.note_tips;
      ImageView noteTips = rootView.findViewById(id);
      if (noteTips == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by findViewById, so no null check is needed and
      // id is not updated here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rel_home_sd;
      ImageView relHomeSd = rootView.findViewById(id);
      if (relHomeSd == null) {
        break missingId;
      }

      id = R.id.sfzyz;
      RelativeLayout sfzyz = rootView.findViewById(id);
      if (sfzyz == null) {
        break missingId;
      }

      id = R.id.sjeysyz;
      TextView sjeysyz = rootView.findViewById(id);
      if (sjeysyz == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextBannerView tvBanner = rootView.findViewById(id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.wtcz;
      RelativeLayout wtcz = rootView.findViewById(id);
      if (wtcz == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, the same object already held in
      // refreshLayout.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, address, appName, autoBanner,
          buttonToKF, cplb, dkgjx, ffkyw, imageKuaixun, imageKuaixunTo, jzb, kuaixunLay, llContent,
          moreTv, newMsgCount, noteTips, recyclerview, refreshLayout, relHomeSd, sfzyz, sjeysyz,
          tvBanner, wtcz);
    }
    // Reached only through a break; getResources().getResourceName turns the numeric ID back into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
