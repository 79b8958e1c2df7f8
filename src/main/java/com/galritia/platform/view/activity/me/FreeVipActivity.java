/*
 * Shows the free-membership claim screen for an IsReceiveBean passed in the launching intent and
 * sends the claim to the server. initData reads the bean and picks the image and button art from
 * its two receive flags. onClick either shows how many more days are needed or posts a
 * "getFreeVip" request whose type depends on whether the first tier was claimed. freeVipListener
 * handles the reply and closes the screen with result code 18 on success. initData relies on the
 * views that initView binds.
 */
package com.galritia.platform.view.activity.me;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.HttpRequest;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.personalcenter.IsReceiveBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;

import java.util.HashMap;

public class FreeVipActivity extends BaseActivity {
    @BindView(R.id.status_bar_title)
    public TextView mTitle;
    @BindView(R.id.image_bg)
    public ImageView imageView;
    @BindView(R.id.button_get)
    public Button button;
    private IsReceiveBean receiveBean;

    @Override
    public int intiLayout() {
        return R.layout.activity_free_vip;
    }

    @Override
    public void initData() {
        mTitle.setText("领取会员");
        Bundle bundle = getIntent().getExtras();
        receiveBean= (IsReceiveBean) bundle.get("bean");
        // A non-zero is_receive switches to the third-tier art, and a non-zero three_is_receive on
        // top of that shows the claimed background and stops the button taking clicks.
        if (receiveBean.getIs_receive()!=0){
            imageView.setImageResource(R.mipmap.free_vip_3);
            button.setBackgroundResource(R.mipmap.free_vip_btn_3);
            if (receiveBean.getThree_is_receive()!=0){
                button.setBackgroundResource(R.mipmap.free_vip_ylq);
                button.setClickable(false);
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.status_bar_left_image, R.id.button_get})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            case R.id.button_get:
                // Example: is_receive 1, three_is_receive 0 and need_day 5 give a toast naming 5
                // days and send no request, while the same flags with need_day 0 send the claim as
                // type "2".
                if (receiveBean.getIs_receive()!=0&&receiveBean.getThree_is_receive()==0&&receiveBean.getNeed_day()!=0){
                    CustomToast.toastMessage(this,"尚未达到领取条件,当月还需使用"+receiveBean.getNeed_day()+"天才可领取");
                }else{
                    HttpRequest request = new HttpRequest(freeVipListener,
                            this, "getFreeVip");
                    HashMap<String, Object> params = new HashMap<>();
                    if (receiveBean.getIs_receive()==0){
                        params.put("type","1");
                    }else {
                        params.put("type","2");
                    }
                    request.setParams(params);
                    HttpManager.getInstance().doHttpDeal(request);
                }
                break;
        }
    }

    /**
     * Held in a field so every request made from onClick reports to the same handler; onError only
     * logs the message.
     */
    private ApiListener freeVipListener = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx", "xxx FreeVip listener e = " + e.getMessage());
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onNext(Object o) {
            super.onNext(o);
            BaseResultEntity entity = (BaseResultEntity) o;
            int ret = entity.getRet();
            String msg = entity.getMsg();
            // Only ret 200 counts as success; any other code shows the server's own message and
            // keeps the screen open.
            if (ret == 200) {
                CustomToast.toastMessage(FreeVipActivity.this, "领取成功！");
                setResult(18);
                finish();
            } else {
                CustomToast.toastMessage(FreeVipActivity.this, msg);
            }
        }
    };
}
