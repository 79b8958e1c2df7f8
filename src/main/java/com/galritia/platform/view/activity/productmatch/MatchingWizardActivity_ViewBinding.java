/*
 * Connects the wizard activity to its layout by looking up four views by id, storing them in the
 * activity's fields and sending clicks on the two images and the next button to onViewClicked. It
 * keeps its own references to the three clickable views so unbind can detach their listeners;
 * unbind then nulls every field it set and works once.
 */
package com.galritia.platform.view.activity.productmatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class MatchingWizardActivity_ViewBinding implements Unbinder {
    private MatchingWizardActivity target;

    private View viewLegalPersonImage;
    private View viewOfficeWorkerImage;
    private View viewNextTemp;

    @UiThread
    public MatchingWizardActivity_ViewBinding(MatchingWizardActivity target) {
        // With no source given, the window's decor view is searched, so the layout must already be
        // attached to the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MatchingWizardActivity_ViewBinding(final MatchingWizardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted text when the id is missing, and castView throws
        // when the view is not an ImageView, so a layout mismatch fails at bind time instead of
        // leaving a null field.
        view = Utils.findRequiredView(source, R.id.legal_person_image, "field 'mLegalPersonImage' and method 'onViewClicked'");
        target.mLegalPersonImage = Utils.castView(view, R.id.legal_person_image, "field 'mLegalPersonImage'", ImageView.class);
        viewLegalPersonImage = view;
        // The debouncing listener drops further clicks until its re-enable post has run on the
        // main thread, then forwards the clicked view to onViewClicked, which switches on the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLegalPersonTv = Utils.findRequiredViewAsType(source, R.id.legal_person_tv, "field 'mLegalPersonTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.office_worker_image, "field 'mOfficeWorkerImage' and method 'onViewClicked'");
        target.mOfficeWorkerImage = Utils.castView(view, R.id.office_worker_image, "field 'mOfficeWorkerImage'", ImageView.class);
        viewOfficeWorkerImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mOfficeWorkerTv = Utils.findRequiredViewAsType(source, R.id.office_worker_tv, "field 'mOfficeWorkerTv'", TextView.class);
        // The next button needs only a click handler, so no activity field is assigned for it.
        view = Utils.findRequiredView(source, R.id.next_temp, "method 'onViewClicked'");
        viewNextTemp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchingWizardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind fail the check above instead
        // of nulling fields again.
        this.target = null;

        target.mLegalPersonImage = null;
        target.mLegalPersonTv = null;
        target.mOfficeWorkerImage = null;
        target.mOfficeWorkerTv = null;

        // Removing each listener releases the anonymous class, which captures the activity.
        viewLegalPersonImage.setOnClickListener(null);
        viewLegalPersonImage = null;
        viewOfficeWorkerImage.setOnClickListener(null);
        viewOfficeWorkerImage = null;
        viewNextTemp.setOnClickListener(null);
        viewNextTemp = null;
    }
}
