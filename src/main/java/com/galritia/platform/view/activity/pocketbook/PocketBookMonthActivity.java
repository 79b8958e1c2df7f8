/*
 * Shows one month's pocket book with an expenditure page and an income page in a pager that only
 * the two tab buttons switch between. initData reads the starting tab and the year and month from
 * the launching Intent. It then builds one bean per page and styles the tab indicators to match.
 * pocketBookType holds the current tab. onClick updates it so the chart screen opens on whichever
 * tab is selected, and it also opens search or goes back.
 */
package com.galritia.platform.view.activity.pocketbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galritia.platform.R;
import com.galritia.platform.adpater.pockebook.MonthFragmentAdapter;
import com.galritia.platform.module.common.Bean.pocketbook.PocketBookBean;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.view.customview.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 小账本（月）
 */
public class PocketBookMonthActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    public NoScrollViewPager mViewPager;
    @BindView(R.id.curve_view)
    public ImageView mCurveView;
    @BindView(R.id.search)
    public ImageView mSearch;
    @BindView(R.id.expenditure_tv)
    public TextView mExpenditure;
    @BindView(R.id.income_tv)
    public TextView mIncome;
    @BindView(R.id.expenditure_image)
    public ImageView mExpenditureImage;
    @BindView(R.id.income_image)
    public ImageView mIncomeImage;
    /**
     * Kept exactly as received and passed unchanged to the page beans and to the chart screen.
     * Either one is null when the launching Intent lacks that extra.
     */
    private String year, month;
    private List<PocketBookBean> beans = new ArrayList<>();
    private MonthFragmentAdapter monthAdapter;
    /**
     * 1 means expenditure, shown on pager page 0. Any other value is treated as income, shown on
     * page 1, in both the styling and the page choice below.
     */
    private int pocketBookType = 1;

    @Override
    public int intiLayout() {
        return R.layout.activity_pocke_book_month;
    }

    @Override
    public void initData() {
        // A missing extra falls back to 1, so the screen opens on the expenditure tab.
        pocketBookType = getIntent().getIntExtra("PocketBookType", 1);
        year = getIntent().getStringExtra("PocketBook_Years");
        month = getIntent().getStringExtra("PocketBook_Month");

        // Two beans with plate types 1 and 2 carry the same year and month. The adapter receives
        // them as one list.
        PocketBookBean pocketBookBean = new PocketBookBean();
        pocketBookBean.setPlateType(1);
        pocketBookBean.setYear(year);
        pocketBookBean.setMonth(month);
        beans.add(pocketBookBean);

        PocketBookBean pocketBookBean1 = new PocketBookBean();
        pocketBookBean1.setPlateType(2);
        pocketBookBean1.setYear(year);
        pocketBookBean1.setMonth(month);
        beans.add(pocketBookBean1);

        monthAdapter = new MonthFragmentAdapter(getSupportFragmentManager(), this);
        mViewPager.setScanScroll(false);// 滑动的时候不允许左右滑动
        mViewPager.setAdapter(monthAdapter);// ViewPager设置Adapter
        monthAdapter.setData(beans);

        // The active tab gets its indicator image and the darker 333333 text, and the other tab is
        // dimmed to 999999. For example, type 2 hides the expenditure image, shows the income
        // image and darkens only the income label.
        mExpenditureImage.setVisibility(pocketBookType == 1 ? View.VISIBLE : View.GONE);
        mIncomeImage.setVisibility(pocketBookType == 1 ? View.GONE : View.VISIBLE);
        mExpenditure.setTextColor(ContextCompat.getColor(PocketBookMonthActivity.this, pocketBookType == 1 ? R.color.color_333333 : R.color.color_999999));
        mIncome.setTextColor(ContextCompat.getColor(PocketBookMonthActivity.this, pocketBookType == 1 ? R.color.color_999999 : R.color.color_333333));

        // Matches the styling above: type 1 selects page 0, and every other type selects page 1.
        if (pocketBookType == 1) {
            mViewPager.setCurrentItem(0);// 第0个Fragment展示
        } else {
            mViewPager.setCurrentItem(1);// 第1个Fragment展示
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all five clickable views and branches on the clicked view's id.
     */
    @OnClick({R.id.back_image, R.id.curve_view, R.id.search, R.id.expenditure, R.id.income})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.curve_view: //月曲线图入口
                Intent intent = new Intent(PocketBookMonthActivity.this, MonthChartActivity.class);
                // Sends the current tab's type, so a user who switched to income gets 2 here
                // rather than the value the screen opened with.
                intent.putExtra("CoinValueTpye", pocketBookType);
                intent.putExtra("MonthChart_Years", year);
                intent.putExtra("MonthChart_Month", month);
                startActivity(intent);
                break;
            case R.id.expenditure:// 支出
                pocketBookType = 1;
                // Passing false jumps to the page without a scroll animation. This branch and the
                // income branch must each keep the field, page, indicator images and label colours
                // in step.
                mViewPager.setCurrentItem(0, false);
                mExpenditureImage.setVisibility(View.VISIBLE);
                mIncomeImage.setVisibility(View.GONE);
                mExpenditure.setTextColor(ContextCompat.getColor(PocketBookMonthActivity.this, R.color.color_333333));
                mIncome.setTextColor(ContextCompat.getColor(PocketBookMonthActivity.this, R.color.color_999999));
                break;
            case R.id.income:// 收入
                pocketBookType = 2;
                mViewPager.setCurrentItem(1, false);
                mExpenditureImage.setVisibility(View.GONE);
                mIncomeImage.setVisibility(View.VISIBLE);
                mExpenditure.setTextColor(ContextCompat.getColor(PocketBookMonthActivity.this, R.color.color_999999));
                mIncome.setTextColor(ContextCompat.getColor(PocketBookMonthActivity.this, R.color.color_333333));
                break;
            case R.id.search://搜索入口
                startActivity(new Intent(PocketBookMonthActivity.this, PocketBookSearchActivity.class));
                break;
        }
    }


}
