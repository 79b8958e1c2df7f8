/*
 * Shows commission operation text fetched from the server with one request. initView binds the
 * annotated views through ButterKnife, and it must run before initData, because initData writes
 * the title into a bound view. initData then sends the "getOperation" request. The listener writes
 * the returned info into mTvCoTwo, or shows the server message as a toast.
 */
package com.galritia.platform.view.activity.house;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.ApiRequest;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.homepage.CommissionInfoBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;

public class CommissionOperationActivity extends BaseActivity  {

    @BindView(R.id.status_bar_title)
    public TextView mTextTitle;
    @BindView(R.id.tvContentTwo)
    public TextView mTvCoTwo;
    private boolean loaded;
    private int pageSize = 10;
    /**
     * Receives the response to the request sent from initData and casts the raw object to a result
     * entity that carries a CommissionInfoBean.
     */
    private final ApiListener listener = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx", "xxx HomeFragment NewMsgListener e = " + e.getMessage());
        }

        @Override
        public void onNext(Object object) {
            super.onNext(object);
            BaseResultEntity<CommissionInfoBean> entity = (BaseResultEntity<CommissionInfoBean>) object;
            int ret = entity.getRet();
            String msg = entity.getMsg();
            Log.e("xxx", "NewMsgListener = " + new GsonUtil().toJson(entity));
            // Only a ret of 200 counts as success. Any other code toasts the server's msg and
            // leaves the content text as it was.
            if (ret == 200) {
                String info = entity.getData().getInfo();
                mTvCoTwo.setText(info);
            } else {
                CustomToast.toastMessage(CommissionOperationActivity.this, msg);
            }
        }

    };


    @Override
    public int intiLayout() {
        return R.layout.activity_commission_operation;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    /**
     * Both the back image and the title send their clicks here. Only the back image id leads to an
     * action, so a title click does nothing.
     */
    @OnClick({R.id.status_bar_left_image, R.id.status_bar_title})
    public void onClick(View view) {
        if (view.getId() == R.id.status_bar_left_image) {
            onBackPressed();
        }
    }


    @Override
    public void initData() {
        mTextTitle.setText(getString(R.string.commission_operation));

        // The request has no body. It names the "getOperation" method and passes in the listener
        // and this activity, and HttpManager carries it out.
        ApiRequest request = new ApiRequest(listener, CommissionOperationActivity.this, "getOperation");
        HttpManager.getInstance().doHttpDeal(request);
    }


}
