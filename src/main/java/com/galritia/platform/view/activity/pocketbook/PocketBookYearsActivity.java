/*
 * Shows the current year's pocket book as an expenditure page and an income page, switched only by
 * the tab buttons. initData fills the pager from two tab labels and styles the screen for
 * expenditure. It computes the current year and sends one request for that year. coinType holds
 * the selected tab. onClick changes it, and the chart screen receives it along with the year.
 */
package com.galritia.platform.view.activity.pocketbook;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.ApiRequest;
import com.veltefen.aar.core.GsonUtil;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.adpater.pockebook.PockeBookAdapter;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.view.customview.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小账本（年）
 */
public class PocketBookYearsActivity extends BaseActivity {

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
     * Two labels in page order: expenditure, then income. The adapter receives them through
     * setYears.
     */
    private List<String> tabTitles = new ArrayList<>();
    private String year;
    private PockeBookAdapter adapter;
    /**
     * 1 means expenditure (page 0) and 2 means income (page 1). It starts at 1 to match the
     * initial styling in initData.
     */
    private int coinType = 1;

    @Override
    public int intiLayout() {
        return R.layout.activity_pocke_book;
    }

    @Override
    public void initData() {
        tabTitles.add("支出");
        tabTitles.add("收入");
        adapter = new PockeBookAdapter(getSupportFragmentManager(), this);
        mViewPager.setScanScroll(false);// 滑动的时候不允许左右滑动
        mViewPager.setAdapter(adapter);// ViewPager设置Adapter
        adapter.setYears(tabTitles);
        // Always starts on expenditure: its indicator is shown and its label uses the darker
        // 333333, while income is dimmed to 999999.
        mExpenditureImage.setVisibility(View.VISIBLE);
        mIncomeImage.setVisibility(View.GONE);
        mExpenditure.setTextColor(ContextCompat.getColor(PocketBookYearsActivity.this, R.color.color_333333));
        mIncome.setTextColor(ContextCompat.getColor(PocketBookYearsActivity.this, R.color.color_999999));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Concatenation with an empty string turns the integer year from the device clock into its
        // decimal string form, which is both stored and sent.
        year = calendar.get(Calendar.YEAR) + "";
        // Runs while coinType is still 1, so the first request always asks for expenditure.
        saveCategory(year);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_image, R.id.curve_view, R.id.search, R.id.expenditure, R.id.income})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.curve_view://年曲线图入口
                Intent intent = new Intent(PocketBookYearsActivity.this, YearChartActivity.class);
                // Passes the tab currently selected and the year computed in initData. No month is
                // sent, unlike the monthly screen.
                intent.putExtra("CoinValueTpye", coinType);
                intent.putExtra("MonthChart_Years", year);
                startActivity(intent);
                break;
            case R.id.expenditure: //支出
                coinType = 1;
                // false switches pages without animation. Both tab branches must update the field,
                // page, indicators and colours together.
                mViewPager.setCurrentItem(0, false);
                mExpenditureImage.setVisibility(View.VISIBLE);
                mIncomeImage.setVisibility(View.GONE);
                mExpenditure.setTextColor(ContextCompat.getColor(PocketBookYearsActivity.this, R.color.color_333333));
                mIncome.setTextColor(ContextCompat.getColor(PocketBookYearsActivity.this, R.color.color_999999));
                break;
            case R.id.income:// 收入
                coinType = 2;
                mViewPager.setCurrentItem(1, false);
                mExpenditureImage.setVisibility(View.GONE);
                mIncomeImage.setVisibility(View.VISIBLE);
                mExpenditure.setTextColor(ContextCompat.getColor(PocketBookYearsActivity.this, R.color.color_999999));
                mIncome.setTextColor(ContextCompat.getColor(PocketBookYearsActivity.this, R.color.color_333333));
                break;

            case R.id.search://搜索入口
                startActivity(new Intent(PocketBookYearsActivity.this, PocketBookSearchActivity.class));
                break;
        }
    }

    /**
     * Sends a request tagged "year" with type set to coinType, mode fixed at 1, and the given
     * year. Because coinType is read when the call is made, the type follows whichever tab is
     * selected at that moment.
     */
    public void saveCategory(final String year) {
        ApiRequest httpGetCategory = new ApiRequest(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e(TAG, "xxx saveCategory e = " + e.getMessage());
            }

            @Override
            public void onNext(Object object) {
                GsonUtil gson = new GsonUtil();
                Log.e(TAG, "xxx saveCategory = " + gson.toJson(object));
                BaseResultEntity baseResultEntity = (BaseResultEntity) object;
                int code = baseResultEntity.getRet();
                String message = baseResultEntity.getMsg();
                // Only a non-200 code has a visible effect, a toast with the server message. A
                // success is just logged above.
                if (code != 200) {
                    CustomToast.toastMessage(PocketBookYearsActivity.this, message);
                }
            }
        }, PocketBookYearsActivity.this, "year");

        Map<String, Object> map = new HashMap<>();
        map.put("type", coinType);
        map.put("mode", 1);
        map.put("year", year);

        httpGetCategory.setParams(map);
        HttpManager.getInstance().doHttpDeal(httpGetCategory);
    }
}
