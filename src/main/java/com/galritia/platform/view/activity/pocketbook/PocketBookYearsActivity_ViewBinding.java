/*
 * Connects PocketBookYearsActivity to its layout in the same way as the monthly screen's binding.
 * The constructor fills the pager, icon, label and indicator fields and forwards clicks on five
 * views to onClick. It keeps those views so unbind can remove the listeners. unbind clears every
 * reference once and throws on any later call.
 */
package com.galritia.platform.view.activity.pocketbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;
import com.galritia.platform.view.customview.NoScrollViewPager;

public class PocketBookYearsActivity_ViewBinding implements Unbinder {
    private PocketBookYearsActivity target;

    /**
     * Held only for unbind, which removes each of these views' listeners before dropping it.
     */
    private View viewCurve;

    private View viewSearch;

    private View viewBack;

    private View viewExpenditure;

    private View viewIncome;

    @UiThread
    public PocketBookYearsActivity_ViewBinding(PocketBookYearsActivity pocketBookYearsActivity) {
        // Uses the decor view so ids are looked up across the whole window content.
        this(pocketBookYearsActivity, pocketBookYearsActivity.getWindow().getDecorView());
    }

    @UiThread
    public PocketBookYearsActivity_ViewBinding(final PocketBookYearsActivity pocketBookYearsActivity, View view) {
        this.target = pocketBookYearsActivity;
        // Throws IllegalStateException naming the field if the id is not found or the view is not
        // of the requested type.
        pocketBookYearsActivity.mViewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
        // The curve and search views are each looked up once, then cast into their fields and also
        // registered for clicks.
        View curveView = Utils.findRequiredView(view, R.id.curve_view, "field 'mCurveView' and method 'onClick'");
        pocketBookYearsActivity.mCurveView = Utils.castView(curveView, R.id.curve_view, "field 'mCurveView'", ImageView.class);
        this.viewCurve = curveView;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap opens at most one chart
        // screen.
        curveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pocketBookYearsActivity.onClick(view);
            }
        });
        View searchView = Utils.findRequiredView(view, R.id.search, "field 'mSearch' and method 'onClick'");
        pocketBookYearsActivity.mSearch = Utils.castView(searchView, R.id.search, "field 'mSearch'", ImageView.class);
        this.viewSearch = searchView;
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pocketBookYearsActivity.onClick(view);
            }
        });
        pocketBookYearsActivity.mExpenditure = Utils.findRequiredViewAsType(view, R.id.expenditure_tv, "field 'mExpenditure'", TextView.class);
        pocketBookYearsActivity.mIncome = Utils.findRequiredViewAsType(view, R.id.income_tv, "field 'mIncome'", TextView.class);
        pocketBookYearsActivity.mExpenditureImage = Utils.findRequiredViewAsType(view, R.id.expenditure_image, "field 'mExpenditureImage'", ImageView.class);
        pocketBookYearsActivity.mIncomeImage = Utils.findRequiredViewAsType(view, R.id.income_image, "field 'mIncomeImage'", ImageView.class);
        // Back, expenditure and income are click-only bindings with no matching activity field.
        View backView = Utils.findRequiredView(view, R.id.back_image, "method 'onClick'");
        this.viewBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pocketBookYearsActivity.onClick(view);
            }
        });
        View expenditureView = Utils.findRequiredView(view, R.id.expenditure, "method 'onClick'");
        this.viewExpenditure = expenditureView;
        expenditureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pocketBookYearsActivity.onClick(view);
            }
        });
        View incomeView = Utils.findRequiredView(view, R.id.income, "method 'onClick'");
        this.viewIncome = incomeView;
        incomeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pocketBookYearsActivity.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PocketBookYearsActivity pocketBookYearsActivity = this.target;
        if (pocketBookYearsActivity != null) {
            // Clearing the target first is what makes a second unbind throw instead of touching
            // views that are already released.
            this.target = null;
            pocketBookYearsActivity.mViewPager = null;
            pocketBookYearsActivity.mCurveView = null;
            pocketBookYearsActivity.mSearch = null;
            pocketBookYearsActivity.mExpenditure = null;
            pocketBookYearsActivity.mIncome = null;
            pocketBookYearsActivity.mExpenditureImage = null;
            pocketBookYearsActivity.mIncomeImage = null;
            this.viewCurve.setOnClickListener(null);
            this.viewCurve = null;
            this.viewSearch.setOnClickListener(null);
            this.viewSearch = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            this.viewExpenditure.setOnClickListener(null);
            this.viewExpenditure = null;
            this.viewIncome.setOnClickListener(null);
            this.viewIncome = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
