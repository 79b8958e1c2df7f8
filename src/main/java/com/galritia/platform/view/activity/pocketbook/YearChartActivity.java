/*
 * Shows a yearly ranking of pocket-book amounts. initData reads the ranking type and year from the
 * launching Intent, sets up the list adapter and calls loadYearInfo. Its HTTP callback stores the
 * year's total in coinTotal and replaces the contents of infoList and the adapter. Each row
 * computes its share from coinTotal. Tapping the date area opens a date dialog, and a date picked
 * with dialog flag 1 reloads data for that year.
 */
package com.galritia.platform.view.activity.pocketbook;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.RequestApi;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.pocketbook.PocketBookBean;
import com.galritia.platform.module.common.baseAdapter.BaseAdapterHelper;
import com.galritia.platform.module.common.baseAdapter.QuickAdapter;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.module.common.utils.StringUtil;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.view.customview.DateTimeDialogOnlyYMD;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class YearChartActivity extends BaseActivity implements DateTimeDialogOnlyYMD.DateSelectListener {

    private DateTimeDialogOnlyYMD dateDialog;

    @BindView(R.id.data_value)
    public TextView mDataValue;

    @BindView(R.id.coin_value)
    public TextView mCoinValue;

    @BindView(R.id.coin_type)
    public TextView mCoinType;

    @BindView(R.id.listview)
    public ListView mListView;

    private List<PocketBookBean.PocketBookInfo> infoList = new ArrayList<>();

    private QuickAdapter<PocketBookBean.PocketBookInfo> adapter;

    /**
     * Sum of all amounts for the loaded year; it stays 0 until the first successful response and
     * is the denominator of each row's percentage.
     */
    private double coinTotal = 0;

    private int coinValueType = 1; //1:支出排行榜 2：收入排行榜

    /**
     * Used only to pull the year out of a picked date: the year is the text before the first dash.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private String years;

    @Override
    public int intiLayout() {
        return R.layout.activity_year_chart;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        dateDialog = new DateTimeDialogOnlyYMD(this, this, false, false, true);
        // The extra key is read exactly as spelled; a missing extra gives 1, and any value other
        // than 1 selects the second title below.
        coinValueType = getIntent().getIntExtra("CoinValueTpye",1);
        years = getIntent().getStringExtra("MonthChart_Years");
        if(coinValueType == 1){
            mCoinType.setText("支出排行榜");
        }else{
            mCoinType.setText("收入排行榜");
        }
        mCoinValue.setText(StringUtil.dataFormat(""+coinTotal));

        adapter = new QuickAdapter<PocketBookBean.PocketBookInfo>(this, R.layout.year_chart_item) {
            @SuppressLint("DefaultLocale")
            @Override
            public void convert(final BaseAdapterHelper helper, final PocketBookBean.PocketBookInfo fansBean) {
                helper.setText(R.id.message_type, fansBean.getName());
                helper.setText(R.id.coin_value, ""+fansBean.getAmount());
                // Share of the total, e.g. amount 25 of total 200 gives 0.125 * 100, shown as
                // "12.50%"; the progress bar gets the same value cast to int, so 12.
                helper.setText(R.id.percentage, String.format("%.2f",(fansBean.getAmount()/coinTotal) * 100) + "%");
                helper.setProgress(R.id.progressbar, (int) ((fansBean.getAmount()/coinTotal) * 100));
            }
        };
        // infoList is still empty here, so this adds nothing; rows arrive later from loadYearInfo.
        adapter.addAll(infoList);
        mListView.setAdapter(adapter);
        mDataValue.setText(years);
        loadYearInfo(years);
    }

    /**
     * 显示日期选择对话框
     */
    private void showDateDialog(){
        dateDialog.showDialog();
    }

    //记账本按年份查询数据明细列表
    public void loadYearInfo(String year) {
        // Sends the query with the current coinValueType, a fixed mode of 2 and the given year;
        // the request is dispatched at the end, after the listener and parameters are in place.
        Log.e(TAG, "xxx getYearInfo  year = " + year);
        RequestApi api = new RequestApi(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e(TAG, "xxx getYearInfo e = " + e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                GsonUtil gson = new GsonUtil();
                Log.e(TAG, "xxx getYearInfo = " + gson.toJson(o));
                BaseResultEntity<PocketBookBean> result = (BaseResultEntity) o;
                int ret = result.getRet();
                String msg = result.getMsg();

                // Any ret other than 200 leaves the total and list untouched and just shows the
                // server message.
                if (ret == 200) {
                    coinTotal = result.getData().getTotal();
                    mCoinValue.setText(String.valueOf(coinTotal));
                    // Both the backing list and the adapter are emptied, so the adapter ends up
                    // holding exactly the new year's entries instead of appending them to the
                    // previous ones.
                    if (infoList.size() > 0) {
                        infoList.clear();
                        adapter.clear();
                    }
                    infoList.addAll(result.getData().getList());
                    adapter.addAll(infoList);
                } else {
                    CustomToast.toastMessage(YearChartActivity.this, msg);
                }
            }
        }, this, "year");
        HashMap<String, Object> data = new HashMap<>();
        data.put("type", coinValueType);
        data.put("mode", 2);
        data.put("year", year);
        api.setParams(data);

        HttpManager.getInstance().doHttpDeal(api);
    }

    @Override
    public void onDateSelected(Date date,int dialogFlag) {
        String[] yearAndMonth = dateFormat.format(date).split("-");
        // Only dialog flag 1 triggers a reload; other flags are ignored.
        if(dialogFlag == 1){
            mDataValue.setText(yearAndMonth[0]);
            loadYearInfo(yearAndMonth[0]);
        }
    }

    @OnClick({R.id.back_image,R.id.data_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.data_lay:
                showDateDialog();
                break;
        }
    }
}
