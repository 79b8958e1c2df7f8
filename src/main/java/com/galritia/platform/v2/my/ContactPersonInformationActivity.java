/*
 * Shows the contact person attached to one demand, which is identified by the "id" intent extra,
 * and keeps the phone call behind a purchase. initData stores the id, wires the buy and call
 * buttons, then calls loadDetail. The response from loadDetail fills the views, stores the
 * contact, switches between the price panel and the call button, and builds the media banner.
 * After a payment succeeds, the VipOrder callback reloads the same id so the bought state
 * refreshes. The video player field is taken from the banner on first page selection, then paused,
 * resumed and detached along with the activity lifecycle.
 */
package com.galritia.platform.v2.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.veltefen.aar.core.PermissionRequest;
import com.veltefen.aar.core.DialogBase;
import com.veltefen.aar.core.VideoManager;
import com.veltefen.aar.core.HttpManager;
import com.veltefen.aar.core.PromptDialog;
import com.veltefen.aar.core.ToastHelper;
import com.veltefen.aar.core.HttpCallback;
import com.veltefen.aar.core.VipOrder;
import com.veltefen.aar.core.ImageLoader2;
import com.veltefen.aar.core.DialogButtonListener;
import com.velvivik.Api.HttpUrl;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.galritia.platform.adpater.MyBannerAdapter;
import com.galritia.platform.adpater.VideoHolder;
import com.galritia.platform.databinding.ActivityContactPersonInformationBinding;
import com.galritia.platform.module.DataBean;
import com.galritia.platform.module.common.utils.NetUtil;
import com.galritia.platform.v2.base.BasicActivity;
import com.galritia.platform.v2.module.DemandDetailBean;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactPersonInformationActivity extends BasicActivity<ActivityContactPersonInformationBinding> implements VipOrder.PayResultListener {

    private String demandId;
    /**
     * Replaced by each successful loadDetail response and null until then; the call button checks
     * for null before asking for permission.
     */
    private DemandDetailBean.ListBean contact;

    /**
     * Stays null until the banner reports a page selection while its adapter's current holder is a
     * VideoHolder; every lifecycle method below checks it for null first.
     */
    public StandardGSYVideoPlayer videoPlayer;

    @Override
    public ActivityContactPersonInformationBinding createBinding(LayoutInflater inflater) {
        return ActivityContactPersonInformationBinding.inflate(inflater);
    }

    /**
     * 支付成功后的回调
     */
    @Override
    public void showPaymentSuccessDialog() {

        PromptDialog.show(this, "提示", "支付成功", "确定").setOnOkClick(new DialogButtonListener() {
            @Override
            public boolean onClick(DialogBase baseDialog, View v) {
                baseDialog.dismiss();
                //刷新
                loadDetail(demandId);
                return true;
            }
        });
    }

    private void loadDetail(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The response fills views only when both the bean and its list part are non-null; if
        // either is null, every view keeps its previous content.
        HttpManager.requestData(HttpManager.getApi().searchDetail(map), new HttpCallback<DemandDetailBean>() {
            @Override
            public void onSuccess(DemandDetailBean data) {
                if (data != null) {
                    binding.tvSm.setText(data.getStatement());

                    contact = data.getList();
                    if (contact != null) {
                        binding.tvName.setText(contact.getName());
                        binding.tvPhone.setText(contact.getPhone());
                        binding.tvContent.setText(contact.getBusiness_content());
                        ImageLoader2.loadImage(ContactPersonInformationActivity.this, contact.getPosition(), binding.ivCompany);
                        // Concatenating with an empty string turns the amount into text before it
                        // reaches setText.
                        binding.tvNormalPrice.setText("" + contact.getNo_vip_amount());
                        binding.tvVipPrice.setText("" + contact.getVip_amount());
                        // With no media the banner is left unchanged; otherwise setupBanner runs
                        // again on every successful load, including the reload after payment.
                        if (contact.getMedia() != null && !contact.getMedia().equals("")) {
                            setupBanner(contact.getMedia());
                        }

                        //当没有购买的时候 是否购买，支付购买
                        if (contact.getIs_buy() == 0) {
                            binding.conPrice.setVisibility(View.VISIBLE);
                            binding.tvCallPhone.setVisibility(View.GONE);
                        } else {
                            // Any is_buy value other than 0 counts as bought, so the call button
                            // replaces the price panel.
                            binding.conPrice.setVisibility(View.GONE);
                            binding.tvCallPhone.setVisibility(View.VISIBLE);

                        }
                    }
                }
            }

            // Failures show a warning, and the views keep whatever the last successful load set.
            @Override
            public void onError(Exception error) {
                ToastHelper.show(ContactPersonInformationActivity.this, "加载失败，请稍后重试", ToastHelper.ToastType.WARNING);
            }
        });
    }

    @Override
    public void initViews() {
        binding.headerTitle.titleText.setText("对接人信息");
        binding.headerTitle.backIcon.setOnClickListener(this::onBackClick);

    }

    @Override
    public void initData() {
        // Kept as a string for the detail request and parsed to an int on each buy click, so a
        // non-numeric id makes Integer.parseInt throw at that click.
        demandId = getIntent().getStringExtra("id");

        binding.ivNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both price images start the same order with this activity, which implements
                // VipOrder.PayResultListener.
                new VipOrder(ContactPersonInformationActivity.this, ContactPersonInformationActivity.this, 7, Integer.parseInt(demandId));
            }
        });

        binding.ivVipBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new VipOrder(ContactPersonInformationActivity.this, ContactPersonInformationActivity.this, 7, Integer.parseInt(demandId));
            }
        });

        binding.tvCallPhone.setOnClickListener(new View.OnClickListener() {
            // Runs as the granted callback; the permission is checked again because ACTION_CALL
            // needs CALL_PHONE, and without it the method returns without placing the call.
            private void makeCall(List<String> grantedList) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + contact.getMobile()));
                //检测权限
                if (ContextCompat.checkSelfPermission(ContactPersonInformationActivity.this,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
            }
            private void onPermissionDenied(List<String> power) {
                ToastHelper.show(ContactPersonInformationActivity.this, "权限申请拒绝部分功能无法正常使用", ToastHelper.ToastType.WARNING);
            }
            @Override
            public void onClick(View view) {
                // The permission request starts only after a load has set contact with a non-empty
                // mobile; otherwise the tap does nothing.
                if(contact != null && !TextUtils.isEmpty(contact.getMobile()) ){
                    PermissionRequest.with(ContactPersonInformationActivity.this)
                            .runtime()
                            .permission(Manifest.permission.CALL_PHONE)
                            .onGranted(this::makeCall)
                            .onDenied(this::onPermissionDenied).start();
                }
            }
        });

        // Runs after the listeners are wired, so a tap before the response arrives still sees
        // contact as null and is ignored.
        loadDetail(demandId);
    }

    private void onBackClick(View ignore) {
        finish();
    }


    @Override
    public void onBackPressed() {
        // Detaches the player's callbacks before the default back handling runs.
        if (videoPlayer != null) {
            videoPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases players through VideoManager on destroy, whether or not videoPlayer was ever
        // captured.
        VideoManager.releaseAll();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.onVideoResume();
        }
    }

    private void setupBanner(DemandDetailBean.ListBean.MediaBean media) {
        // Videos go in first with type 2, then images with type 1, so any videos fill the first
        // banner pages; each path first passes through NetUtil.getImgUrl.
        List<DataBean> dataList = new ArrayList<DataBean>();


        if (media.getVideo() != null) {
            List<String> videoList = media.getVideo();
            for (String video : videoList) {
                //每次加一点儿
                dataList.add(new DataBean(NetUtil.getImgUrl(video), 2));
            }
        }

        //然后 加入 pic
        if (media.getImg() != null) {
            List<String> picList = media.getImg();
            for (String pic : picList) {
                //每次加一点儿
                dataList.add(new DataBean(NetUtil.getImgUrl(pic), 1));
            }
        }


        // Any URL still lacking an http or https scheme gets HttpUrl.IMG_URL prefixed, e.g.
        // "a/b.jpg" becomes IMG_URL + "a/b.jpg"; absolute URLs stay unchanged.
        for (DataBean data : dataList) {
            String imageUrl = data.getImageUrl();
            if (!imageUrl.startsWith("http://") && !imageUrl.startsWith("https://")) {
                data.setImageUrl(HttpUrl.IMG_URL + data.getImageUrl());
            }
        }


        // With auto loop off, pages change only when the user swipes.
        binding.banner.isAutoLoop(false);
        binding.banner.setAdapter(new MyBannerAdapter(dataList, this));
        binding.banner.setIndicator(new CircleIndicator(this));
        binding.banner.setIndicatorGravity(1);
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The first selection only captures the player from the adapter's current view
                // holder. After that, selecting any page other than 0, where the first video sits
                // when videos exist, releases it.
                if (videoPlayer == null) {
                    RecyclerView.ViewHolder holder = binding.banner.getAdapter().getViewHolder();
                    if (holder instanceof VideoHolder) {
                        VideoHolder videoViewHolder = (VideoHolder) holder;
                        videoPlayer = videoViewHolder.player;
                    }
                } else {

                    if (position != 0) {
                        videoPlayer.release();
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.banner.start();
    }


}
