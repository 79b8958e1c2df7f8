/*
 * Shows the task screen and requests the task list when initData runs. The request uses the
 * "getTaskList" method with an empty RequestParams body. initView finds the RecyclerView and gives
 * it a vertical linear layout. The listener only acts on failures: a ret other than 200 is shown
 * as a toast, and a 200 response is not read further.
 */
package com.galritia.platform.view.activity.house;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.ApiRequest;
import com.veltefen.aar.core.RequestParams;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;

public class TaskActivity extends BaseActivity {

   public RecyclerView recyclerView;

    private ApiListener listener = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx", "xxx HomeFragment listener e = " + e.getMessage());

        }

        @Override
        public void onNext(Object object) {
            super.onNext(object);
            // Cast without a type argument, because only ret and msg are read.
            BaseResultEntity entity = (BaseResultEntity) object;
            int ret = entity.getRet();
            String msg = entity.getMsg();
            // Success needs no action here, so the check is inverted to handle error codes only.
            if (ret != 200) {
                CustomToast.toastMessage(TaskActivity.this, msg);
            }
        }
    };

    @Override
    public int intiLayout() {
        return R.layout.activity_task;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView= (RecyclerView)findViewById(R.id.recyclerview);
        TextView titleText = (TextView)findViewById(R.id.status_bar_title);


        new Thread(){
            @Override
            public void run() {
                titleText.setText("a");
            }
        };
        // A LinearLayoutManager built from just a context lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
loadTaskList();
    }

    /**
     * Each call builds a new request whose body is an empty RequestParams. Calling it again
     * reloads the list with the same listener.
     */
    public void loadTaskList(){
        ApiRequest request = new ApiRequest(listener, TaskActivity.this, "getTaskList");
        RequestParams params = new RequestParams();
        request.setRequestBody(params);
        HttpManager.getInstance().doHttpDeal(request);
    }



}
