/*
 * Searches pocket book records by keyword. initData attaches a list adapter to a shared results
 * list, opens the keyboard and treats the keyboard's search action as the trigger. doSearch sends
 * the trimmed keyword to the server. On a success code it replaces the list contents in place and
 * refreshes the adapter; on any other code it shows the server message. The back and cancel
 * buttons both close the screen.
 */
package com.galritia.platform.view.activity.pocketbook;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.ApiRequest;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.KeyboardUtil;
import com.google.gson.reflect.TypeToken;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.adpater.PochetBookSearchAdapter;
import com.galritia.platform.module.common.Bean.pocketbook.PocketSearchBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小账本搜索
 */
public class PocketBookSearchActivity extends BaseActivity {

    @BindView(R.id.et_pocket_search)
    public EditText etSearch;
    @BindView(R.id.recyclerview_pocket)
    public RecyclerView recyclerView;
    /**
     * The adapter holds this same list object. Results must be changed in place, because assigning
     * a new list here would leave the adapter showing the old one.
     */
    private List<PocketSearchBean> results = new ArrayList<>();
    private PochetBookSearchAdapter adapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_pocket_book_search;
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PochetBookSearchAdapter(results);
        recyclerView.setAdapter(adapter);
        KeyboardUtil.showKeyboard(PocketBookSearchActivity.this, etSearch);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed before sending. An empty field still sends a request
                    // with an empty keyword.
                    doSearch(etSearch.getText().toString().trim());
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                    // Returning true consumes the search action so the editor does not also handle
                    // it. Other actions return false and keep their default behaviour.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_pocket_back, R.id.tv_pocket_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pocket_back://返回
            case R.id.tv_pocket_cancel://取消
                finish();
                break;
        }
    }

    /**
     * Each call sends one request tagged "search" whose only parameter is keyword. The response
     * arrives through the listener's onNext, and failures arrive through onError, which only logs
     * them.
     */
    private void doSearch(String keyword) {
        ApiRequest httpGetCategory = new ApiRequest(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e(TAG, "xxx getCategory e = " + e.getMessage());
            }

            @Override
            public void onNext(Object object) {
                GsonUtil gson = new GsonUtil();
                Log.e(TAG, "xxx getCategory = " + gson.toJson(object));
                BaseResultEntity baseResultEntity = (BaseResultEntity) object;
                int code = baseResultEntity.getRet();
                String message = baseResultEntity.getMsg();
                if (code == 200) {
                    Object data = baseResultEntity.getData();
                    // The data field is serialised back to JSON and parsed with a TypeToken, so
                    // each element becomes a PocketSearchBean instead of Gson's generic map form.
                    String json = gson.toJson(data);
                    List list = (List) gson.fromJson(json, new TypeToken<List<PocketSearchBean>>() {
                    }.getType());

                    // The old results are cleared and the new ones appended, so each search
                    // replaces the previous list instead of adding to it.
                    if (results.size() > 0) {
                        results.clear();
                    }
                    results.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    CustomToast.toastMessage(PocketBookSearchActivity.this, message);
                }
            }
        }, PocketBookSearchActivity.this, "search");

        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);

        httpGetCategory.setParams(map);
        HttpManager.getInstance().doHttpDeal(httpGetCategory);
    }
}
