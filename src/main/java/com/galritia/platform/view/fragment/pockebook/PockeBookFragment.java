/*
 * Shows one year's ledger entries of one kind in a three-column grid, with that year's total
 * beside it. The kind comes from the "tabName" argument: the expense label gives pocketType 1, and
 * anything else gives 2. initView requests the current year and builds the adapter over dataList,
 * which the response callback clears, refills and notifies. Choosing a year in the date dialog
 * builds a new adapter and reloads that year. A tap on the add control opens AddPocketActivity
 * with the same pocketType.
 */
package com.galritia.platform.view.fragment.pockebook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.PocketBookApi;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.adpater.pockebook.PocketBookDataAdapter;
import com.galritia.platform.module.common.Bean.pocketbook.PocketBookBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.view.activity.pocketbook.AddPocketActivity;
import com.galritia.platform.view.activity.pocketbook.PocketBookYearsActivity;
import com.galritia.platform.view.customview.DateTimeDialogOnlyYMD;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PockeBookFragment extends Fragment implements
        DateTimeDialogOnlyYMD.DateSelectListener {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.data_value)
    public TextView mDataValue;
    @BindView(R.id.coin_value)
    public TextView mCoinValue;
    /**
     * Read from the arguments in onCreate; initView uses it to decide pocketType.
     */
    private String tabName;
    /**
     * Every adapter built here wraps this same instance, and loadYearData changes it in place, so
     * the field must not be reassigned.
     */
    private List<PocketBookBean.PocketBookInfo> dataList = new ArrayList<>();
    private PocketBookDataAdapter adapter;
    /**
     * 1 for the expense tab and 2 for any other; sent as "type" in requests and passed on to
     * AddPocketActivity.
     */
    private int pocketType = 1;
    private DateTimeDialogOnlyYMD dateDialog;
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Passed to PocketBookApi; set by the one-argument constructor or, failing that, by onAttach.
     */
    private PocketBookYearsActivity activity;

    /**
     * A fragment recreated by the system goes through the no-argument constructor, so in that case
     * activity comes only from onAttach.
     */
    public PockeBookFragment(PocketBookYearsActivity activity) {
        this.activity = activity;
    }

    public PockeBookFragment() {
    }

    private void showDatePicker() {
        dateDialog.showDialog();
    }

    @Override
    public void onDateSelected(Date date, int dateType) {
        // The "yyyy-MM-dd" text split on "-" gives year, month and day at indexes 0, 1 and 2.
        String selectDate = dateFormat.format(date);
        String[] result = selectDate.split("-");
        // Only dateType 1 is handled; any other selection leaves the screen unchanged.
        if (dateType == 1) {
            mDataValue.setText(result[0]);
            // A new adapter is needed because the year is fixed when the adapter is built; it
            // still wraps the same dataList.
            adapter = new PocketBookDataAdapter(getContext(), dataList, result[0], pocketType);
            mRecyclerView.setAdapter(adapter);
            loadYearData(result[0]);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An activity given to the constructor is kept; otherwise the host is used if it is the
        // year screen.
        if (activity == null && context instanceof PocketBookYearsActivity) {
            activity = (PocketBookYearsActivity) context;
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
        // getArguments returns null when the fragment was created without arguments, and this line
        // then throws.
        tabName = getArguments().getString("tabName");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poake_book, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Sends type, mode 1 and the given year through HttpManager; the reply arrives in the
     * listener's onNext or onError.
     */
    public void loadYearData(String year) {
        PocketBookApi apiManager = new PocketBookApi(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                CustomToast.toastMessage(getContext(), e.getMessage());

            }

            @Override
            public void onNext(Object result) {
                BaseResultEntity resultEntity = (BaseResultEntity) result;
                // Only ret 200 updates the list and the total; any other code leaves the previous
                // year's data on screen.
                if (resultEntity.getRet() == 200) {
                    // clear followed by addAll swaps the contents but keeps the list object the
                    // adapter holds.
                    if (dataList.size() > 0) {
                        dataList.clear();
                    }
                    dataList.addAll(((PocketBookBean) resultEntity.getData()).getList());
                    adapter.notifyDataSetChanged();
                    mCoinValue.setText(String.valueOf(((PocketBookBean) resultEntity.getData()).getTotal()));
                }
            }
        }, activity, "year");
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", pocketType);
        map.put("mode", 1);
        map.put("year", year);
        apiManager.setParams(map);
        HttpManager.getInstance().doHttpDeal(apiManager);
    }

    public void initView() {
        // Any tab name other than the exact expense label selects type 2.
        if ("支出".equals(tabName)) {
            pocketType = 1;
        } else {
            pocketType = 2;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // The current year is shown as text, and that text is then read back both as the year to
        // load and as the year for the adapter.
        mDataValue.setText("" + c.get(Calendar.YEAR));
        loadYearData(mDataValue.getText().toString());
        //时间选择器
        dateDialog = new DateTimeDialogOnlyYMD(getContext(), this, false, false, true);
        // The adapter receives the year as text; a year chosen later in the picker gets a new adapter.
        adapter = new PocketBookDataAdapter(getContext(), dataList, mDataValue.getText().toString(), pocketType);
        // Three columns per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }
}
