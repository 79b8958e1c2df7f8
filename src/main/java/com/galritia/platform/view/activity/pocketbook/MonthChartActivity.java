/*
 * Shows one month's ranking of expenditure or income: a row per category with its amount and its
 * share of the month's total. initData reads the type, year and month from the intent, sets the
 * labels and the adapter, and requests that month. Picking a date in the dialog requests the new
 * month. Each successful reply replaces total and the row data, and the adapter's convert divides
 * every row by that total, so a row's percentage always follows the latest reply. A reply with a
 * ret other than 200 leaves the list and the headline unchanged, and onError shows the error
 * message.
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
import com.veltefen.aar.core.ApiRequest;
import com.veltefen.aar.core.GsonUtil;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.pocketbook.PocketBookMonthBean;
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

public class MonthChartActivity extends BaseActivity implements DateTimeDialogOnlyYMD.DateSelectListener {

    @BindView(R.id.data_year)
    public TextView mDataVYear;

    @BindView(R.id.data_month)
    public TextView mDataVMonth;

    @BindView(R.id.coin_value)
    public TextView mCoinValue;

    @BindView(R.id.coin_type)
    public TextView mCoinType;

    @BindView(R.id.listview)
    public ListView mListView;

    private List<PocketBookMonthBean.MonthItemBean> items = new ArrayList<>();
    private QuickAdapter<PocketBookMonthBean.MonthItemBean> adapter;

    private DateTimeDialogOnlyYMD datePickerDialog;
    private String years,month;
    /**
     * Starting value for the headline figure and the denominator for every row's percentage; each
     * month's answer replaces it.
     */
    private float total = 0;
    /**
     * 1 shows the expenditure heading, any other value shows income. It is sent as "type" with
     * each month request.
     */
    private int coinType=1;

    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public int intiLayout() {
        return R.layout.activity_month_chart;
    }

    @Override
    public void initData() {
        datePickerDialog = new DateTimeDialogOnlyYMD(this, this, false, true, true);
        coinType = getIntent().getIntExtra("CoinValueTpye", 1);
        years = getIntent().getStringExtra("MonthChart_Years");
        month = getIntent().getStringExtra("MonthChart_Month");

        if(coinType == 1){
            mCoinType.setText("支出排行榜");
        }else {
            mCoinType.setText("收入排行榜");
        }
        Log.e("xxx","years "+years);
        Log.e("xxx","month = "+month);
        String year = years;
        mDataVYear.setText(year);
        // The month extra has its "月" suffix removed for the label and the request, for example
        // "3月" becomes "3". The extra must be present, because replace is called on it directly.
        mDataVMonth.setText(month.replace("月",""));
        // total is still 0 here, so the headline shows the formatted 0 until the first reply
        // arrives.
        mCoinValue.setText(StringUtil.dataFormat("" + total));
        adapter = new QuickAdapter<PocketBookMonthBean.MonthItemBean>(this, R.layout.year_chart_item, items) {

            @Override
            public void convert(BaseAdapterHelper helper, final PocketBookMonthBean.MonthItemBean fansBean) {
                helper.setText(R.id.message_type, fansBean.getName());
                helper.setText(R.id.coin_value, "" + fansBean.getAmount());
                // The row share is amount / total × 100 to two decimals. For example, 25 of a
                // total of 200 shows "12.50%", and the progress bar gets the truncated int 12.
                helper.setText(R.id.percentage, String.format("%.2f", fansBean.getAmount() / total * 100.0) + "%");
                helper.setProgress(R.id.progressbar, (int)(fansBean.getAmount() / total * 100.0));
            }
        };
        mListView.setAdapter(adapter);

        loadMonthData(month.replace("月",""));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_image, R.id.data_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.data_lay:
                showDatePicker();
                break;
        }
    }


    @Override
    public void onDateSelected(Date date, int type) {
        // Because of the MM pattern, splits[1] is always a two-digit month such as "03". Only
        // years is kept in a field; the month goes straight into the request.
        String strDate = dateFormat.format(date);
        String[] splits = strDate.split("-");
        // Takes the year and month fields of the yyyy-MM-dd string and uses them both as label
        // text and as the "year" and "month" request values.
        years = splits[0];
        mDataVYear.setText(splits[0]);
        mDataVMonth.setText(splits[1]);
        loadMonthData(splits[1]);
    }


    private void showDatePicker() {
        datePickerDialog.show();
    }


    /**
     * Requests one month's entries for coinType. The "year" comes from the intent extra or the last picked date.
     */
    public void loadMonthData(String month){
        Log.e("xxx","gson month == "+month);
        ApiRequest request = new ApiRequest(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                CustomToast.toastMessage(MonthChartActivity.this, e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                BaseResultEntity resultEntity = (BaseResultEntity) o;
                Log.e("xxx","gson == "+new GsonUtil().toJson(resultEntity));
                int ret = resultEntity.getRet();
                if (ret == 200) {
                    // total is updated before the adapter is refreshed, so the rows redrawn by
                    // notifyDataSetChanged use the new denominator.
                    total = (float) ((PocketBookMonthBean) resultEntity.getData()).getTotal();
                    // Both the backing list and the adapter are emptied before the refill, so no
                    // rows from the previous month remain.
                    if(items.size()>0){
                        items.clear();
                        adapter.clear();
                    }
                    items.addAll(((PocketBookMonthBean) resultEntity.getData()).getList());
                    adapter.addAll(items);
                    adapter.notifyDataSetChanged();

                    // The headline shows the server total.
                    mCoinValue.setText(String.valueOf(((PocketBookMonthBean) resultEntity.getData()).getTotal()));
                }

            }
        }, this, "month");
        HashMap<String, Object> map = new HashMap<>();
        // The year comes from the years field as a string, and the month is the string that was
        // passed in, so both the intent form and the picker form reach the server unchanged.
        map.put("type", coinType);
        map.put("mode", 2);
        map.put("year",years);
        map.put("month",month);
        request.setParams(map);
        HttpManager.getInstance().doHttpDeal(request);
    }
}
