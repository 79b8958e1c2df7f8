/*
 * Connects HomeFragment to its layout. The constructor looks up each required view in the given
 * root, stores six of them in the fragment's fields, and gives thirteen views a click listener
 * that calls the fragment's onClick, keeping those views in its own fields. unbind later undoes
 * both, so the fragment and the views stop referring to each other. The constructor must run on
 * the UI thread with the inflated root, and unbind may run only once.
 */
package com.galritia.platform.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;

/**
 * Binds the views of HomeFragment from the given root and routes the clicks of its header, ticker,
 * product-list links and shortcuts to HomeFragment.onClick.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already undone.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can take the listener off this view; the same holds for the other view
   * fields below.
   */
  private View viewNoteTips;

  private View viewButtonToKF;

  private View viewRelHomeSd;

  private View viewCplb;

  private View viewAppName;

  private View viewMoreTv;

  private View viewAddress;

  private View viewSjeysyz;

  private View viewSfzyz;

  private View viewJzb;

  private View viewDkgjx;

  private View viewWtcz;

  private View viewFfkyw;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or, in the typed form, if the view has
    // another class, so a layout change shows up at bind time rather than later. The quoted text
    // only labels the error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'mTvBanner'", TextBannerView.class);
    target.mAutoBanner = Utils.findRequiredViewAsType(source, R.id.auto_banner, "field 'mAutoBanner'", Banner.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.mNewMsgCount = Utils.findRequiredViewAsType(source, R.id.new_msg_count, "field 'mNewMsgCount'", TextView.class);
    // The address view is both a field and a click source, so it is looked up once and cast
    // afterwards, and it appears both in the fields and among the listeners.
    view = Utils.findRequiredView(source, R.id.address, "field 'mAddress' and method 'onClick'");
    target.mAddress = Utils.castView(view, R.id.address, "field 'mAddress'", TextView.class);
    viewAddress = view;
    // The debouncing listener drops clicks that come too quickly after one it let through, so a
    // quick double press reaches onClick once. Every listener here passes the clicked view on, so
    // onClick must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are looked up only for their clicks and are not stored in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.note_tips, "method 'onClick'");
    viewNoteTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_toKF, "method 'onClick'");
    viewButtonToKF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_home_sd, "method 'onClick'");
    viewRelHomeSd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cplb, "method 'onClick'");
    viewCplb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_name, "method 'onClick'");
    viewAppName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_tv, "method 'onClick'");
    viewMoreTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sjeysyz, "method 'onClick'");
    viewSjeysyz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfzyz, "method 'onClick'");
    viewSfzyz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jzb, "method 'onClick'");
    viewJzb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dkgjx, "method 'onClick'");
    viewDkgjx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wtcz, "method 'onClick'");
    viewWtcz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ffkyw, "method 'onClick'");
    viewFfkyw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails loudly here instead of calling setOnClickListener on views already
    // cleared to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so the binding is marked undone before the views are released.
    this.target = null;

    // The fragment's fields are nulled so it holds no views once unbound; using them after unbind
    // would throw NullPointerException.
    target.mRecyclerView = null;
    target.mTvBanner = null;
    target.mAddress = null;
    target.mAutoBanner = null;
    target.swipeRefreshLayout = null;
    target.mNewMsgCount = null;

    // Removing each listener drops its reference to the fragment, so a view that is kept no longer
    // calls onClick on it.
    viewNoteTips.setOnClickListener(null);
    viewNoteTips = null;
    viewButtonToKF.setOnClickListener(null);
    viewButtonToKF = null;
    viewRelHomeSd.setOnClickListener(null);
    viewRelHomeSd = null;
    viewCplb.setOnClickListener(null);
    viewCplb = null;
    viewAppName.setOnClickListener(null);
    viewAppName = null;
    viewMoreTv.setOnClickListener(null);
    viewMoreTv = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewSjeysyz.setOnClickListener(null);
    viewSjeysyz = null;
    viewSfzyz.setOnClickListener(null);
    viewSfzyz = null;
    viewJzb.setOnClickListener(null);
    viewJzb = null;
    viewDkgjx.setOnClickListener(null);
    viewDkgjx = null;
    viewWtcz.setOnClickListener(null);
    viewWtcz = null;
    viewFfkyw.setOnClickListener(null);
    viewFfkyw = null;
  }
}
