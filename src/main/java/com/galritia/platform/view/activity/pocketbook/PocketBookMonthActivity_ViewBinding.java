/*
 * Connects PocketBookMonthActivity to its layout. The two-argument constructor looks up each view
 * under the given root, stores it in the activity's annotated fields and attaches click listeners
 * that forward to the activity's onClick. Views that take clicks are also kept in this object's
 * own fields so unbind can detach their listeners later. unbind clears every reference it set and
 * may be called only once; a second call throws.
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

public class PocketBookMonthActivity_ViewBinding implements Unbinder {
    private PocketBookMonthActivity target;

    /**
     * These five references exist only so unbind can remove the listeners that the constructor
     * attached.
     */
    private View viewCurve;

    private View viewSearch;

    private View viewBack;

    private View viewExpenditure;

    private View viewIncome;

    @UiThread
    public PocketBookMonthActivity_ViewBinding(PocketBookMonthActivity pocketBookMonthActivity) {
        // Uses the window's decor view as the search root, so every id is looked up in the whole
        // content of the activity.
        this(pocketBookMonthActivity, pocketBookMonthActivity.getWindow().getDecorView());
    }

    @UiThread
    public PocketBookMonthActivity_ViewBinding(final PocketBookMonthActivity pocketBookMonthActivity, View view) {
        this.target = pocketBookMonthActivity;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type. The quoted text names the field in that message.
        pocketBookMonthActivity.mViewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
        // The curve view is looked up once and then serves both as the mCurveView field and as a
        // click source.
        View curveView = Utils.findRequiredView(view, R.id.curve_view, "field 'mCurveView' and method 'onClick'");
        pocketBookMonthActivity.mCurveView = Utils.castView(curveView, R.id.curve_view, "field 'mCurveView'", ImageView.class);
        this.viewCurve = curveView;
        // DebouncingOnClickListener drops rapid repeat clicks. A double tap therefore starts the
        // chart screen only once.
        curveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pocketBookMonthActivity.onClick(view);
            }
        });
        View searchView = Utils.findRequiredView(view, R.id.search, "field 'mSearch' and method 'onClick'");
        pocketBookMonthActivity.mSearch = Utils.castView(searchView, R.id.search, "field 'mSearch'", ImageView.class);
        this.viewSearch = searchView;
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pocketBookMonthActivity.onClick(view);
            }
        });
        pocketBookMonthActivity.mExpenditure = Utils.findRequiredViewAsType(view, R.id.expenditure_tv, "field 'mExpenditure'", TextView.class);
        pocketBookMonthActivity.mIncome = Utils.findRequiredViewAsType(view, R.id.income_tv, "field 'mIncome'", TextView.class);
        pocketBookMonthActivity.mExpenditureImage = Utils.findRequiredViewAsType(view, R.id.expenditure_image, "field 'mExpenditureImage'", ImageView.class);
        pocketBookMonthActivity.mIncomeImage = Utils.findRequiredViewAsType(view, R.id.income_image, "field 'mIncomeImage'", ImageView.class);
        // The back image is bound only for clicks and gets no field in the activity, which is why
        // the description mentions just the method.
        View backView = Utils.findRequiredView(view, R.id.back_image, "method 'onClick'");
        this.viewBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pocketBookMonthActivity.onClick(view);
            }
        });
        View expenditureView = Utils.findRequiredView(view, R.id.expenditure, "method 'onClick'");
        this.viewExpenditure = expenditureView;
        expenditureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pocketBookMonthActivity.onClick(view);
            }
        });
        View incomeView = Utils.findRequiredView(view, R.id.income, "method 'onClick'");
        this.viewIncome = incomeView;
        incomeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pocketBookMonthActivity.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PocketBookMonthActivity pocketBookMonthActivity = this.target;
        if (pocketBookMonthActivity != null) {
            // The target is cleared first, so a repeat call finds null and reaches the exception
            // below.
            this.target = null;
            pocketBookMonthActivity.mViewPager = null;
            pocketBookMonthActivity.mCurveView = null;
            pocketBookMonthActivity.mSearch = null;
            pocketBookMonthActivity.mExpenditure = null;
            pocketBookMonthActivity.mIncome = null;
            pocketBookMonthActivity.mExpenditureImage = null;
            pocketBookMonthActivity.mIncomeImage = null;
            // Listeners are removed before the references are dropped, so views that outlive this
            // binding no longer call back into the activity.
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
