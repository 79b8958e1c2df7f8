/*
 * Shows the detail of one message. initData reads the "id" extra and passes it to loadMsgInfo,
 * which sends a "MsgInfo" request through HttpManager. The reply arrives in responseListener: on
 * code 200 it renders the HTML content in the WebView, sets the time text and loads the image with
 * Glide, and on any other code it shows the server message as a toast. initData uses the fields
 * that ButterKnife.bind fills in initView, so binding has to happen before initData runs.
 */
package com.galritia.platform.view.activity.noteslist;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.ApiRequest;
import com.veltefen.aar.core.GsonUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.Api.HttpUrl;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.GalriTiaApplication;
import com.galritia.platform.module.common.Bean.Noteslist.MsgInfoBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class NotesInforActivity extends BaseActivity {
    @BindView(R.id.status_bar_title)
    public TextView mTitle;

    @BindView(R.id.msg_info_title)
    public WebView mMsgTitle;

    @BindView(R.id.msg_info_time)
    public TextView mMsgTime;

    @BindView(R.id.iv_note_img)
    public ImageView imageView;

    private int pendingRequests;

    /**
     * Receives the MsgInfo reply. onError only logs the failure and leaves the views as they are.
     */
    private ApiListener responseListener = new ApiListener() {
        @Override
        public void onError(Throwable listener) {
            super.onError(listener);
            Log.e("xxx","xxx NotesInforActivity listener e = "+listener.getMessage());
        }

        @Override
        public void onNext(Object result) {
            super.onNext(result);
            Log.e("xxx","xxx = "+new GsonUtil().toJson(result));
            int errorCode;
            // This is an unchecked cast: only the raw BaseResultEntity type is checked here, and
            // the MsgInfoBean type is relied on by the getData() calls below.
            BaseResultEntity<MsgInfoBean> entity = (BaseResultEntity<MsgInfoBean>) result;
            errorCode = entity.getRet();
            String msg = entity.getMsg();

            // Only ret 200 counts as success. Any other code shows msg in a toast and changes no
            // view.
            if (errorCode == 200) {
                // The content is rendered as HTML decoded as UTF-8, with a null base URL and no
                // history URL.
                mMsgTitle.loadDataWithBaseURL(null, entity.getData().getContent(), "text/html", "UTF-8", null);
                mMsgTime.setText(entity.getData().getTime());
                // The image URL is HttpUrl.IMG_URL with the item's image path appended. Glide is
                // given the application context, so the load follows the application lifecycle
                // rather than this activity's. The bitmap is set on imageView once it is ready.
                Glide.with(GalriTiaApplication.getContext())
                        .asBitmap()
                        .load(HttpUrl.IMG_URL + entity.getData().getImage())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                imageView.setImageBitmap(resource);
                            }
                        });

            } else {
                CustomToast.toastMessage(NotesInforActivity.this, msg);
            }
        }
    };

    /**
     * Sets the window's hardware acceleration flag when the parsed SDK level is at least 11. Any
     * exception, such as a parse failure, is printed and ignored, so the screen still opens.
     */
    private void enableHardwareAccelerated() {
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        mTitle.setText("快讯详情");
        enableHardwareAccelerated();

        mMsgTitle.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mMsgTitle.getSettings().setSupportZoom(false);
        mMsgTitle.getSettings().setDisplayZoomControls(false);
        mMsgTitle.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        String id = getIntent().getStringExtra("id");
        loadMsgInfo(id);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Fills the @BindView fields and attaches the back-button click handler. This must run
        // before initData touches those fields.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.status_bar_left_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a request tagged "MsgInfo" with the params map {"id": id} and hands it to the
     * HttpManager singleton. The result comes back through responseListener.
     */
    public void loadMsgInfo(String id){
        ApiRequest request = new ApiRequest(responseListener, NotesInforActivity.this, "MsgInfo");
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("id",id);
        request.setParams(map);
        HttpManager.getInstance().doHttpDeal(request);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_notes_infor;
    }
}
