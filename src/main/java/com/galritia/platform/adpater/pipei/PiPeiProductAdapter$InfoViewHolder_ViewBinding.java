/*
 * Wires the views of one PiPeiProductAdapter row into the public fields of its InfoViewHolder, and
 * later releases them. The constructor looks up each view by id under the row's root view and
 * stores it in the matching field. unbind clears the same fields so the holder no longer
 * references the views. unbind may run only once per binding.
 */
package com.galritia.platform.adpater.pipei;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class PiPeiProductAdapter$InfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private PiPeiProductAdapter.InfoViewHolder target;

  @UiThread
  public PiPeiProductAdapter$InfoViewHolder_ViewBinding(PiPeiProductAdapter.InfoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the stated
    // class. The row layout must therefore contain all nine ids with these view types.
    target.mPipeiInfo = Utils.findRequiredViewAsType(source, R.id.pipei_info, "field 'mPipeiInfo'", TextView.class);
    target.mProgressNum = Utils.findRequiredViewAsType(source, R.id.progress_num, "field 'mProgressNum'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mCopyTv = Utils.findRequiredViewAsType(source, R.id.copy_tv, "field 'mCopyTv'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'mImageView'", ImageView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.progress_lay, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mMatchForm = Utils.findRequiredViewAsType(source, R.id.matchq_qualification_form, "field 'mMatchForm'", TextView.class);
    target.mIdentifyNum = Utils.findRequiredViewAsType(source, R.id.identify_num, "field 'mIdentifyNum'", TextView.class);
    target.mTvChange = Utils.findRequiredViewAsType(source, R.id.tv_pipei_change, "field 'mTvChange'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, so that these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PiPeiProductAdapter.InfoViewHolder target = this.target;
    // A second call finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPipeiInfo = null;
    target.mProgressNum = null;
    target.mProgressBar = null;
    target.mCopyTv = null;
    target.mImageView = null;
    target.mRelativeLayout = null;
    target.mMatchForm = null;
    target.mIdentifyNum = null;
    target.mTvChange = null;
  }
}
