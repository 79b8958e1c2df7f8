/*
 * Binds a fragment's layout views to that fragment using ButterKnife helpers, and later undoes the
 * binding. The constructor looks up each view by id in the source hierarchy, stores some of them
 * in the fragment's fields, and gives fifteen clickable views a listener that calls the fragment's
 * onClick. Each clickable view is also kept in a field here so that unbind can detach its listener
 * without searching again. The constructor must run on the UI thread before unbind, and unbind may
 * be called only once.
 */
package com.galritia.platform.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;

/**
 * Implements Unbinder: the binding starts in the constructor and is undone by a single call to
 * unbind.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which sets it to null and uses that null to
   * reject a second call.
   */
  private MyFragment fragment;

  /**
   * This field and the fourteen View fields below hold the clickable views. Only unbind reads
   * them, to clear each listener.
   */
  private View phoneView;

  private View vipLayView;

  private View llTxView;

  private View rightLayView;

  private View inviteLayView;

  private View productView;

  private View dockInfoView;

  private View commentView;

  private View settingsView;

  private View aboutInfoView;

  private View customerView;

  private View freeVipView;

  private View assessView;

  private View fzButtonView;

  private View newVersionButton;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    // A single lookup serves as both the fragment's TextView field and a click target, so the same
    // view object is cast once and also remembered for unbind.
    view = Utils.findRequiredView(source, R.id.my_phone, "field 'mPphone' and method 'onClick'");
    fragment.mPphone = Utils.castView(view, R.id.my_phone, "field 'mPphone'", TextView.class);
    phoneView = view;
    // All click targets share the fragment's one onClick, which receives the clicked view and so
    // has to tell the targets apart by their ids. The debouncing base class drops rapid repeat
    // clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // These views are only stored in the fragment with no listener, so this class keeps no
    // reference to them.
    fragment.mInviteNum = Utils.findRequiredViewAsType(source, R.id.invite_num, "field 'mInviteNum'", TextView.class);
    fragment.mWalletBalanceNum = Utils.findRequiredViewAsType(source, R.id.wallet_balance_num, "field 'mWalletBalanceNum'", TextView.class);
    fragment.mCumulativeIncomeNum = Utils.findRequiredViewAsType(source, R.id.cumulative_income_num, "field 'mCumulativeIncomeNum'", TextView.class);
    fragment.text_kfNum = Utils.findRequiredViewAsType(source, R.id.text_kfNum, "field 'text_kfNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_lay, "field 'mVipLay' and method 'onClick'");
    // Stored as a plain View with no cast, so the fragment field is not tied to a particular
    // widget class.
    fragment.mVipLay = view;
    vipLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.imageView = Utils.findRequiredViewAsType(source, R.id.vip_image, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tx, "field 'llTx' and method 'onClick'");
    fragment.llTx = Utils.castView(view, R.id.ll_tx, "field 'llTx'", LinearLayout.class);
    llTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // Refresh container; findRequiredViewAsType throws if the view with this id is not a
    // SmartRefreshLayout.
    fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // From here on, each view is bound only for clicks. The fragment gets no field for it, so the
    // field in this class is the only reference kept.
    view = Utils.findRequiredView(source, R.id.right_lay, "method 'onClick'");
    rightLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite, "method 'onClick'");
    inviteLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_product, "method 'onClick'");
    productView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_dock_info, "method 'onClick'");
    dockInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_comment, "method 'onClick'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_settings, "method 'onClick'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_about_info, "method 'onClick'");
    aboutInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_customer, "method 'onClick'");
    customerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_vip, "method 'onClick'");
    freeVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_assess, "method 'onClick'");
    assessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_fz, "method 'onClick'");
    fzButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // The last click binding. Any new clickable view needs the same three steps and a matching
    // release in unbind.
    view = Utils.findRequiredView(source, R.id.btn_new_version, "method 'onClick'");
    newVersionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable for the clearing below after the instance field is
    // set to null.
    MyFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Marks the binding as used, so a later call fails at the check above.
    this.fragment = null;

    // Clears every fragment field the constructor assigned, which lets the fragment drop its
    // references to the destroyed view hierarchy.
    fragment.mPphone = null;
    fragment.mInviteNum = null;
    fragment.mWalletBalanceNum = null;
    fragment.mCumulativeIncomeNum = null;
    fragment.text_kfNum = null;
    fragment.mVipLay = null;
    fragment.imageView = null;
    fragment.llTx = null;
    fragment.swipeRefreshLayout = null;

    // Each listener's anonymous class holds the fragment, so removing it breaks the link from view
    // to fragment. The view field is then cleared too.
    phoneView.setOnClickListener(null);
    phoneView = null;
    vipLayView.setOnClickListener(null);
    vipLayView = null;
    llTxView.setOnClickListener(null);
    llTxView = null;
    rightLayView.setOnClickListener(null);
    rightLayView = null;
    inviteLayView.setOnClickListener(null);
    inviteLayView = null;
    productView.setOnClickListener(null);
    productView = null;
    dockInfoView.setOnClickListener(null);
    dockInfoView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    aboutInfoView.setOnClickListener(null);
    aboutInfoView = null;
    customerView.setOnClickListener(null);
    customerView = null;
    freeVipView.setOnClickListener(null);
    freeVipView = null;
    assessView.setOnClickListener(null);
    assessView = null;
    fzButtonView.setOnClickListener(null);
    fzButtonView = null;
    // Release order does not matter, but each click field set in the constructor needs its own
    // pair of lines here.
    newVersionButton.setOnClickListener(null);
    newVersionButton = null;
  }
}
