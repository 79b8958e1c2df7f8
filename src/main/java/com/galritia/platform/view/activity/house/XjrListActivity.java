/*
 * Lets the user pick one entry from a list fetched with the "getSpinner" request, and returns its
 * name and id to the calling activity. initData sends an unfiltered request and attaches an
 * adapter that starts empty. The search button sends the same request with the text of searchEdit
 * as a "name" parameter. Both responses go to one listener, which rebuilds the parallel names and
 * ids lists and passes the bean list to the adapter. Tapping a row reads those lists at the row's
 * position, sets the result and finishes.
 */
package com.galritia.platform.view.activity.house;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.ApiRequest;
import com.veltefen.aar.core.RequestParams;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.adpater.homeAdpater.XjrAdapter;
import com.galritia.platform.module.common.Bean.homeecommend.XjrListBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;

import java.util.ArrayList;

public class XjrListActivity extends BaseActivity implements View.OnClickListener, XjrAdapter.OnItemClickListener {

    public RecyclerView recyclerView;
    public XjrAdapter adapter;
    /**
     * names and ids are parallel: index i in each comes from item i of the latest successful
     * response, in the order the adapter shows. This lets onItemClick map a row position to both
     * values. Both stay null until the first successful response.
     */
    private ArrayList<String> names;
    private ArrayList<String> ids;
    public EditText searchEdit;
    private ApiListener listener = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx", "xxx HomeFragment listener e = " + e.getMessage());

        }

        @Override
        public void onNext(Object object) {
            super.onNext(object);
            BaseResultEntity<XjrListBean> entity = (BaseResultEntity<XjrListBean>) object;
            int ret = entity.getRet();
            String msg = entity.getMsg();
            if (ret == 200) {
                // New lists are built on every success instead of clearing the old ones, so a
                // previous search's entries never mix with the current ones.
                names = new ArrayList<String>();
                ids = new ArrayList<String>();
                // For a response of 3 items, indexes 0, 1 and 2 are appended to both lists in the
                // same order.
                for (int i = 0; i < entity.getData().getList().size(); i++) {
                    names.add(entity.getData().getList().get(i).getName());
                    ids.add(entity.getData().getList().get(i).getId());
                }
                adapter.setItems(entity.getData().getList());
            } else {
                CustomToast.toastMessage(XjrListActivity.this, msg);
            }
        }
    };

    @Override
    public int intiLayout() {
        return R.layout.activity_xjr_list;
    }

    @Override
    public void onItemClick(int position) {
        // position is an index into the adapter's current items, which line up with names and ids.
        // With 2 items, position 1 returns the second name and its id.
        String name = names.get(position);
        String key = ids.get(position);
        Intent intent=new Intent();
        intent.putExtra("name",name);
        intent.putExtra("key",key);
        // The caller receives result code 18, not RESULT_OK, with the name under "name" and the id
        // under "key".
        setResult(18, intent);
        finish();

    }

    @Override
    public void initData() {
        // The request goes out before the adapter is created. The listener's adapter.setItems call
        // therefore depends on the response arriving after the rest of initData has run.
        ApiRequest request = new ApiRequest(listener, XjrListActivity.this, "getSpinner");
        HttpManager.getInstance().doHttpDeal(request);

        // Starts with an empty list, so nothing shows until the first response fills it.
        adapter = new XjrAdapter(this, new ArrayList<XjrListBean.ListBean>());
        adapter.setClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TextView title = findViewById(R.id.status_bar_title);
        title.setText("询价人");
        recyclerView = findViewById(R.id.recyclerview);
        searchEdit = findViewById(R.id.edittext);
        findViewById(R.id.status_bar_left_image).setOnClickListener(this);
        findViewById(R.id.text_search).setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            case R.id.text_search:
                // Search reuses the shared listener, so its results replace the list the same way
                // the first load does. An empty edit text sends an empty name.
                ApiRequest request = new ApiRequest(listener, XjrListActivity.this, "getSpinner");
                RequestParams requestParams = new RequestParams();
                requestParams.put("name", searchEdit.getText().toString());
                request.setRequestBody(requestParams);
                HttpManager.getInstance().doHttpDeal(request);
                break;
        }
    }
}
