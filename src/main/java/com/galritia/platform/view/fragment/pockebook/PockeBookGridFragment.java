/*
 * Shows one month's ledger entries in a vertical list, with the month's total. onCreate reads a
 * PocketBookBean from the "tabName" argument and takes pocketType, year and month from it.
 * initView shows the year and month, builds the adapter over dataList and requests that month.
 * Picking a date in the dialog changes only the month and reloads, while the year stays as read
 * from the bean. Each reply clears and refills dataList in place before notifying the adapter.
 */
package com.galritia.platform.view.fragment.pockebook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.PocketBookApi;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.adpater.pockebook.MonthDataAdapter;
import com.galritia.platform.module.common.Bean.pocketbook.PocketBookBean;
import com.galritia.platform.module.common.Bean.pocketbook.PocketBookMonthBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.view.activity.pocketbook.AddPocketActivity;
import com.galritia.platform.view.activity.pocketbook.PocketBookMonthActivity;
import com.galritia.platform.view.customview.DateTimeDialogOnlyYMD;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PockeBookGridFragment extends Fragment implements
        DateTimeDialogOnlyYMD.DateSelectListener {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.data_year)
    public TextView mDataVYear;
    @BindView(R.id.data_month)
    public TextView mDataVMonth;
    @BindView(R.id.coin_value)
    public TextView mCoinValue;
    private String tabName;
    /**
     * The same list instance is shared with the adapter; it changes only through clear and addAll
     * in the loadMonthData callback.
     */
    private List<PocketBookMonthBean.MonthItemBean> dataList = new ArrayList<>();
    private MonthDataAdapter adapter;
    private int pocketType = 1;
    private DateTimeDialogOnlyYMD dateDialog;
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Read in onCreate; supplies the plate type, year and month the screen opens with.
     */
    private PocketBookBean bookBean;
    /**
     * Set once in onCreate and never changed by the date picker, so every request uses the opening
     * year.
     */
    private String year;
    /**
     * Month text with any "月" suffix removed; used for the first display and the first request.
     */
    private String month;
    private PocketBookMonthActivity activity;

    public PockeBookGridFragment() {
    }

    public PockeBookGridFragment(PocketBookMonthActivity activity) {
        this.activity = activity;
    }

    private void showDatePicker() {
        dateDialog.showDialog();
    }

    @Override
    public void onDateSelected(Date date, int dateType) {
        String selectDate = dateFormat.format(date);
        // Index 1 is the two-digit month from "yyyy-MM-dd", for example "03" for March, which is
        // both shown and sent as the new month.
        String[] result = selectDate.split("-");
        mDataVMonth.setText(result[1]);
        // The chosen month is passed straight to the request; the month field keeps its onCreate
        // value.
        loadMonthData(result[1]);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the year fragment, a host of the month type replaces any activity given to the
        // constructor.
        if (context instanceof PocketBookMonthActivity) {
            activity = (PocketBookMonthActivity) context;
        }
    }

    @OnClick({R.id.data_lay, R.id.add_poake})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.data_lay:
                showDatePicker();
                break;
            case R.id.add_poake:
                Intent intent2AddCounter = new Intent(getContext(), AddPocketActivity.class);
                intent2AddCounter.putExtra("PocketType", pocketType);
                startActivity(intent2AddCounter);
                break;
            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Under the key "tabName" this screen expects a serialized PocketBookBean, not a label; if
        // the arguments are missing, this line throws.
        bookBean = (PocketBookBean) getArguments().getSerializable("tabName");
        pocketType = bookBean.getPlateType();
        // Plate type 1 maps to the expense label and any other value maps to the income label;
        // MonthDataAdapter receives this label.
        if (pocketType == 1) {
            tabName = "支出";
        } else {
            tabName = "收入";
        }
        year = bookBean.getYear();
        month = bookBean.getMonth();
        // For example, "5月" becomes "5"; month must not be null at this point.
        if (month.contains("月")) {
            month = month.replace("月", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poake_book_month, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The parameter shadows the month field, so the request sends the argument's month with the
     * year field.
     */
    public void loadMonthData(String month) {
        PocketBookApi apiManager = new PocketBookApi(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                CustomToast.toastMessage(getContext(), e.getMessage());
            }

            @Override
            public void onNext(Object result) {
                super.onNext(result);
                BaseResultEntity resultEntity = (BaseResultEntity) result;
                // Logs every reply as JSON at error level, before the status check.
                Log.e("xxx", "gson == " + new GsonUtil().toJson(resultEntity));
                // Replies other than 200 leave both the list and the total unchanged.
                if (resultEntity.getRet() == 200) {
                    if (dataList.size() > 0) {
                        dataList.clear();
                    }
                    dataList.addAll(((PocketBookMonthBean) resultEntity.getData()).getList());
                    adapter.notifyDataSetChanged();
                    mCoinValue.setText(String.valueOf(((PocketBookMonthBean) resultEntity.getData()).getTotal()));
                }
            }
        }, activity, "month");
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", pocketType);
        map.put("mode", 1);
        map.put("year", year);
        map.put("month", month);
        apiManager.setParams(map);
        HttpManager.getInstance().doHttpDeal(apiManager);
    }

    public void initView() {
        mDataVYear.setText(String.valueOf(year));
        mDataVMonth.setText(month.replace("月", ""));
        //时间选择器
        dateDialog = new DateTimeDialogOnlyYMD(getContext(), this, false, true, false);
        adapter = new MonthDataAdapter(getContext(), dataList, tabName);
        // Overridden so each row defaults to full width and wraps its content height.
        LinearLayoutManager llm = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setAdapter(adapter);
        // Loaded last, after the adapter is attached, so the callback's notifyDataSetChanged has
        // an adapter to notify.
        loadMonthData(month);
    }
}
