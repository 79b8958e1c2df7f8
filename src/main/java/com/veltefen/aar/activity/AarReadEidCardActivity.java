/*
 * Drives an NFC ID-card reading screen: the base activity reports whether NFC is available and
 * hands over each detected tag, and this class turns those events into layout changes, timers and
 * a final result for the caller. A main-looper handler runs three message-driven timers: an idle
 * hint cycle, a 3-second read countdown and a countdown reset. Once NFC is confirmed, a
 * connectivity receiver starts the idle cycle and a network delay probe. A tag then passes a
 * network gate and a delay check before startReadCard hands it to EidReadCardSdkManager.eid with
 * mOnGetResultListener. Failures retry until set_count runs out, and every exit ends in setResult
 * followed by finish.
 */
package com.veltefen.aar.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.nfc.Tag;
import android.nfc.tech.NfcB;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.veltefen.aar.EidReadCardSdkManager;
import com.veltefen.aar.core.AppResources;
import com.galritia.platform.module.common.BaseNfcActivity;
import com.veltefen.aar.core.ErrorCodes2;
import com.veltefen.aar.core.NetworkChangeReceiver;
import com.veltefen.aar.core.ReadCardManager;
import com.veltefen.aar.view.MyShimmerTextView;
import com.veltefen.aar.view.gif.GifView;
import com.veltefen.idocr.sdk.bean.VeltefenResult;
import com.veltefen.idocr.sdk.listener.OnGetDelayListener;
import com.veltefen.idocr.sdk.listener.OnGetResultListener;
import com.veltefen.idocr.sdk.util.DelayUtil;

public class AarReadEidCardActivity extends BaseNfcActivity {

    public byte[] initFirstGifData;
    public byte[] initAfterGifData;

    /**
     * Created only in registerReceiver, so it stays null when the device has no NFC; onDestroy
     * unregisters it only when non-null.
     */
    public NetworkChangeReceiver myReceiver;
    public NfcB nfcB;
    public boolean mReadCardStatus = false; //读卡状态，处于正在读卡中或者否
    /**
     * Written only by the connectivity receiver. While EidReadCardSdkManager.isNothingNetWordShow
     * is set, a false value makes onNfcEvent and startReadCard ignore tags.
     */
    public boolean mNetBoolean; // 是否有网 true 有网
    /**
     * Replaced by EidReadCardSdkManager.readCount in initEvent and decremented once per failed
     * read. With readCount 3, the first two failures return to the idle screen and the third
     * finishes the activity with the error.
     */
    public int set_count = 3;

    public TextView tv_msg; //提示信息

    public LinearLayout linear_read; //第一次静置，读卡中，读卡失败的布局
    public LinearLayout mLinearNullNfc; //没有NFC
    public GifView mImageReadCard; // 读卡gif

    public RelativeLayout mImgFinish; //返回操作
    public RelativeLayout mLinearNoNet; //没有网络的布局
    public ImageView mNetImg; //网络状态图
    public TextView mTvNetStatus; //网络状态
    public long mDelayTime; //网络延迟时间

    public LinearLayout mLinearFirstFive; //静置5s的布局
    public TextView mTvSeekNfc; //寻找感应区
    public TextView mTvPri; //隐私政策
    public GifView mImgReadTipsGif; // 读卡首次静置gif
    /**
     * Counts idle ticks of what_init_after: ticks 1 to 5 keep the first hint layout, and tick 6
     * switches layouts and resets the count to 0.
     */
    public int second = 0; //静置时间秒记录

    public LinearLayout mLinearAfterFive; //静置超过5s的布局

    public LinearLayout mLinearMantle; //读卡时出现的布局
    public TextView mTvMantleReadTime; // 读卡倒计时
    public MyShimmerTextView mTvMantleReadTips; // 读卡时出现自己滑动时的提示语
    public int readTime = 3; // 需要读的时间
    public boolean isReadTime; // 下滑动时显示时间，还是显示文字
    /**
     * These what codes are separate message identifiers, so removeMessages can cancel one timer
     * without touching the others.
     */
    public int what_read_down = 9572; // 读卡倒计时
    public int what_init_after = 9581; // 静置计时
    public int what_read_move = 9582; // 重置读卡倒计时

    /**
     * Bound to the main looper because every branch changes views. The idle and countdown branches
     * keep themselves running by re-posting the same what code one second later.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            if (message.what == what_init_after) {
                second++;
                if (second <= 5) {
                    mLinearFirstFive.setVisibility(View.VISIBLE);
                    mLinearAfterFive.setVisibility(View.GONE);
                    mTvSeekNfc.setText("找不到NFC位置？");
                    mTvSeekNfc.setEnabled(true);
                    // Re-posting only while second is 5 or less stops the idle cycle on its own
                    // after the sixth tick.
                    mHandler.sendEmptyMessageDelayed(what_init_after, 1000);
                } else {
                    mLinearFirstFive.setVisibility(View.GONE);
                    mLinearAfterFive.setVisibility(View.VISIBLE);
                    // Resetting here lets a later restart of the cycle count from 1 again.
                    second = 0;
                    mTvSeekNfc.setText("找不到感应位置？请按上图所示寻找感应区");
                }
            } else if (message.what == what_read_down) {
                //剩余时间显示到界面
                readTime--;
                // readTime starts at 3, so the ticks show 2 and then 1. On the third tick it
                // reaches 0, the countdown stops and the progress dialog appears until
                // successMethod or failedMethod closes it.
                if (readTime >= 1) {
                    isReadTime = true;
                    mTvMantleReadTime.setText(readTime + "秒");
                    mHandler.sendEmptyMessageDelayed(what_read_down, 1000);
                } else {
                    isReadTime = false;
                    mTvMantleReadTime.setVisibility(View.GONE);
                    mTvMantleReadTips.setVisibility(View.GONE);
                    showProgressDialog("");
                }

            } else if (message.what == what_read_move) {
                isReadTime = false;
                mTvMantleReadTime.setVisibility(View.GONE);
                mTvMantleReadTips.setVisibility(View.VISIBLE);

                readTime = 3;
                mTvMantleReadTime.setText(readTime + "秒");
                closeProgressDialog();
            }
        }
    };

    @Override
    public int getViewId() {
        // Layout resource whose views initEvent looks up with findViewById.
        return AppResources.LayoutIds.activity_aar_read_eid_card;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initEvent() {
        // The handler, the listeners and the receiver all use the views bound here without null
        // checks, so this binding must finish before any of them runs.
        tv_msg = findViewById(AppResources.WidgetIds.tv_msg);

        mNetImg = findViewById(AppResources.WidgetIds.iv_net_status);
        mTvNetStatus = findViewById(AppResources.WidgetIds.tv_net_status);

        mImgFinish = findViewById(AppResources.WidgetIds.rl_finish);

        linear_read = findViewById(AppResources.WidgetIds.linear_read);
        mLinearNullNfc = findViewById(AppResources.WidgetIds.linear_null_nfc);
        mLinearNoNet = findViewById(AppResources.WidgetIds.rl_no_net);

        mImageReadCard = findViewById(AppResources.WidgetIds.gif_read_card);

        mLinearFirstFive = findViewById(AppResources.WidgetIds.linear_first_five);
        mLinearAfterFive = findViewById(AppResources.WidgetIds.linear_after_five);

        mImgReadTipsGif = findViewById(AppResources.WidgetIds.gif_read_tips);

        mTvSeekNfc = findViewById(AppResources.WidgetIds.tv_seek_nfc);
        mTvPri = findViewById(AppResources.WidgetIds.tv_pri);

        mLinearMantle = findViewById(AppResources.WidgetIds.linear_mantle);
        mTvMantleReadTime = findViewById(AppResources.WidgetIds.tv_mantle_read_time);
        mTvMantleReadTips = findViewById(AppResources.WidgetIds.tv_mantle_read_tips);

        // Copying the shared count gives each instance of this screen its own retry budget.
        set_count = EidReadCardSdkManager.readCount;

        // A tap skips the rest of the idle cycle: it shows the after-five layout at once, cancels
        // the pending tick and disables the hint so it cannot be tapped again.
        mTvSeekNfc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLinearFirstFive.setVisibility(View.GONE);
                mLinearAfterFive.setVisibility(View.VISIBLE);
                mHandler.removeMessages(what_init_after);
                mTvSeekNfc.setText("找不到感应位置？请按上图所示寻找感应区");
                if (mLinearAfterFive.getVisibility() == View.VISIBLE) {
                    mTvSeekNfc.setEnabled(false);
                }
            }
        });
        mImgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFinishResult();
            }
        });

        setPri();
        // 网络状态
        if (EidReadCardSdkManager.isNetWordStateShow) {
            mTvNetStatus.setVisibility(View.VISIBLE);
            mNetImg.setVisibility(View.VISIBLE);
        } else {
            mTvNetStatus.setVisibility(View.GONE);
            mNetImg.setVisibility(View.GONE);
        }

        findViewById(AppResources.WidgetIds.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFinishResult();
            }
        });
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen restores the initial hint texts and stops the idle cycle. It restarts
        // only through a connectivity broadcast or failedMethod.
        mTvSeekNfc.setText("找不到NFC位置？");
        tv_msg.setText("证件紧贴NFC感应区，静置3秒");
        second = 0;
        mHandler.removeMessages(what_init_after);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls the private no-argument helper below, not
        // Activity.unregisterReceiver(BroadcastReceiver).
        unregisterReceiver();
    }

    // 是否点击返回键
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key release and ends the screen with USER_CANCEL, the same as both
        // on-screen back controls.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                setFinishResult();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNfcNotEnabled(Boolean error) {
        // The receiver is registered only in the else branch, so without NFC the idle cycle and
        // the delay probe never start.
        if (!error) { // 设备没有NFC时为false
            // 设备不支持nfc时的处理
            mHandler.removeMessages(what_init_after);
            tv_msg.setText("设备不支持NFC");
            mLinearNullNfc.setVisibility(View.VISIBLE);
            linear_read.setVisibility(View.GONE);
            mLinearFirstFive.setVisibility(View.GONE);
            mLinearAfterFive.setVisibility(View.GONE);

        } else {
            // 手机有NFC
            registerReceiver();
        }
    }

    @Override
    public void onNfcEvent(Tag tag) {
        // Tags arriving while offline are dropped without a result when the no-network screen is
        // enabled.
        if (!mNetBoolean && EidReadCardSdkManager.isNothingNetWordShow) {
            return;
        }
        try {
            mTvMantleReadTime.setVisibility(View.VISIBLE);
            mTvMantleReadTips.setVisibility(View.GONE);

            readTime = 3;
            //如果判断延迟时间大于240ms，提示网络延迟
            long delayTime = getDelayTime();
            // Any delay above 240 ms shows the network tip and does not read this tag, so the card
            // has to be presented again. A delay of 240 or less dismisses the tip and starts the
            // read.
            if (delayTime > 240) {
                // 网络延迟检查
                ReadCardManager.getInstance().showNetworkTip(this, null);
            } else {
                ReadCardManager.getInstance().dismissNetworkTip();
                // The first countdown tick comes one second after reading starts.
                mHandler.sendEmptyMessageDelayed(what_read_down, 1000);
                closeProgressDialog();
                // 开始读卡
                startReadCard(tag);
            }
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.putExtra("errorCode", "-93002");
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
            e.printStackTrace();
        }
    }

    /**
     * Returns to the idle screen after a failed attempt. A zero-delay what_init_after restarts the
     * idle cycle at once; second is not reset here, so counting continues from its previous value.
     */
    private void failedMethod() {
        mLinearFirstFive.setVisibility(View.VISIBLE);
        mLinearAfterFive.setVisibility(View.GONE);
        mLinearMantle.setVisibility(View.GONE);
        mHandler.sendEmptyMessageDelayed(what_init_after, 0);

        readTime = 3;
        // Cancelling the countdown matters: a tick still pending after a failure would show the
        // progress dialog over the idle screen.
        mHandler.removeMessages(what_read_down);
        mTvMantleReadTime.setText(readTime + "秒");
        closeProgressDialog();
    }

    /**
     * Stops the countdown and closes the dialog before onSuccess finishes the activity, so no tick
     * runs against a finishing screen.
     */
    private void successMethod() {
        readTime = 3;
        mLinearMantle.setVisibility(View.GONE);
        mHandler.removeMessages(what_read_down);
        mTvMantleReadTime.setText(readTime + "秒");
        closeProgressDialog();
    }

    public OnGetResultListener mOnGetResultListener = new OnGetResultListener() {
        @Override
        public void onFailed(int errorCode, String msg, String biz_id) {

            // The message is set on every failure, including the last one, just before the
            // activity finishes.
            tv_msg.setText("读卡失败，请重新读卡");
            String eidCode = errorCode + "";
            // Decrementing before the test means readCount attempts in total: with 1, the first
            // failure is already returned to the caller.
            set_count--;
            if (set_count > 0) {
                // Each branch hides the countdown and tips and calls failedMethod. Only a
                // network-class code with EidReadCardSdkManager.isNetWordFailedShow enabled also
                // shows the network tip.
                if (EidReadCardSdkManager.isNetWordFailedShow) {
                    //网络断开
                    if (ErrorCodes2.isNetworkError(eidCode)) {
                        mTvMantleReadTime.setVisibility(View.GONE);
                        mTvMantleReadTips.setVisibility(View.GONE);
                        failedMethod();
                        ReadCardManager.getInstance().showNetworkTip(AarReadEidCardActivity.this, null);
                    } else {
                        mTvMantleReadTime.setVisibility(View.GONE);
                        mTvMantleReadTips.setVisibility(View.GONE);
                        failedMethod();
                    }
                } else {
                    mTvMantleReadTime.setVisibility(View.GONE);
                    mTvMantleReadTips.setVisibility(View.GONE);
                    failedMethod();
                }
            } else {
                // When the budget is used up, the SDK error code, converted to a string, and the
                // biz_id go back to the caller.
                setEidResult(eidCode, biz_id);
            }
        }

        @Override
        public void onSuccess(VeltefenResult veltefenResult) {
            successMethod();

            Intent intent = new Intent();
            // On success the caller gets RESULT_OK with the result under "velteFenResult". All
            // other exits use setEidResult.
            intent.putExtra("velteFenResult", veltefenResult);
            AarReadEidCardActivity.this.setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };

    public OnGetDelayListener mOnGetDelayListener = new OnGetDelayListener() {
        @Override
        public void onSuccess(long time) {
            // Delay bands: under 100 ms shows good, 100 to 149 normal, 150 and above poor; 120 ms,
            // for example, shows normal. onSuccess always stores the time in mDelayTime; onFailed
            // leaves both the indicator and mDelayTime unchanged.
            if (time < 100) {
                mNetImg.setImageResource(AppResources.DrawableIds.net_good);
                mTvNetStatus.setText("网络良好");
            } else if (time >= 100 && time < 150) {
                mNetImg.setImageResource(AppResources.DrawableIds.net_normal);
                mTvNetStatus.setText("网络一般");
            } else {
                mNetImg.setImageResource(AppResources.DrawableIds.net_poor);
                mTvNetStatus.setText("网络较差");
            }
            mDelayTime = time;
        }

        @Override
        public void onFailed(int errorCode) {
        }
    };

    private long getDelayTime() {
        // Starts a measurement with mOnGetDelayListener and returns mDelayTime as it stands when
        // the call returns. That is the latest value the listener stored, or 0 before any
        // measurement has reported.
        DelayUtil.getDelayTime(5, mOnGetDelayListener);
        return mDelayTime;
    }

    /**
     * 开始读二代证
     */
    private void startReadCard(Tag tag) {
        if (!mNetBoolean && EidReadCardSdkManager.isNothingNetWordShow) {
            return;
        }
        // Without an initialised reader instance, the screen ends at once with EID_NOT_INIT and an
        // empty biz_id.
        if (EidReadCardSdkManager.eid != null) {
            linear_read.setVisibility(View.VISIBLE);
            mLinearMantle.setVisibility(View.VISIBLE);

            tv_msg.setText("请不要移开身份证");
            // Stops the idle hint cycle so it cannot switch layouts under the reading overlay.
            mHandler.removeMessages(what_init_after);

            EidReadCardSdkManager.eid.readIDCard(tag, mOnGetResultListener);
        } else {
            setEidResult(ErrorCodes2.EID_NOT_INIT, "");
        }
    }

    //点击返回，将数据退回到上一界面
    private void setFinishResult() {
        setEidResult(ErrorCodes2.USER_CANCEL, "");
    }

    /**
     * Common exit for every error, user cancel included: RESULT_CANCELED with the code under
     * errorCode and the second argument under biz_id.
     */
    private void setEidResult(String s, String msg) {
        Intent intent = new Intent();
        intent.putExtra("errorCode", s);
        intent.putExtra("biz_id", msg);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Builds the privacy-policy link text. When EidReadCardSdkManager.isPriShow is off, the
     * builder stays empty and mTvPri shows nothing.
     */
    private void setPri() {
        //隐私政策
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#997B7B7B"));
        builder.setSpan(foregroundColorSpan, 0, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(30);
        builder.setSpan(absoluteSizeSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 隐私政策是否显示
        if (EidReadCardSdkManager.isPriShow) {
            SpannableString spannableString1 = new SpannableString("查看《隐私政策》");
            AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(30);
            spannableString1.setSpan(absoluteSizeSpan2, 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The ClickableSpan opens PriActivity on tap. The UnderlineSpan subclass overrides the
            // paint colour and turns the underline off for the same range.
            spannableString1.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    Intent i = new Intent(AarReadEidCardActivity.this, PriActivity.class);
                    startActivity(i);
                }
            }, 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    //设定文本颜色
                    ds.setColor(Color.parseColor("#3699FF"));
                    //设定文本是否添加下划线
                    ds.setUnderlineText(false);
                }
            }, 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableString1);
        }

        mTvPri.setText(builder);
        // LinkMovementMethod is what passes touches to the ClickableSpan. The transparent
        // highlight hides the tap selection colour.
        mTvPri.setMovementMethod(LinkMovementMethod.getInstance());
        mTvPri.setHighlightColor(Color.TRANSPARENT);
    }

    // 动态检测网络是否连接，断网前后判断
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        myReceiver = new NetworkChangeReceiver() {
            @Override
            public void changeNetStatus(boolean isNet) {
                // With the no-network screen enabled, a true argument hides the read layouts,
                // shows the no-network layout and cancels all three timers. A false argument
                // restores the read layout, restarts the idle cycle from 0 and probes the delay.
                if (EidReadCardSdkManager.isNothingNetWordShow) {
                    if (isNet) {
                        mNetBoolean = false;
                        linear_read.setVisibility(View.GONE);
                        mLinearMantle.setVisibility(View.GONE);
                        mLinearNoNet.setVisibility(View.VISIBLE);

                        mNetImg.setImageResource(AppResources.DrawableIds.net_poor);
                        mTvNetStatus.setText("网络异常");

                        mHandler.removeMessages(what_init_after);
                        mHandler.removeMessages(what_read_down);
                        mHandler.removeMessages(what_read_move);
                    } else {
                        mNetBoolean = true;
                        linear_read.setVisibility(View.VISIBLE);
                        mLinearNoNet.setVisibility(View.GONE);

                        second = 0;
                        tv_msg.setText("证件紧贴NFC感应区，静置3秒");
                        // Removing before sending keeps repeated broadcasts from stacking several
                        // idle timers, which would advance second more than once per second.
                        mHandler.removeMessages(what_init_after);
                        mHandler.sendEmptyMessageDelayed(what_init_after, 1000);
                        getDelayTime();
                    }
                } else {
                    // With the no-network screen disabled, the read layout stays visible whatever
                    // the argument; mNetBoolean changes but gates no reads in this mode.
                    if (isNet) {
                        mNetBoolean = false;
                    } else {
                        mNetBoolean = true;
                    }
                    linear_read.setVisibility(View.VISIBLE);
                    mLinearNoNet.setVisibility(View.GONE);

                    second = 0;
                    tv_msg.setText("证件紧贴NFC感应区，静置3秒");
                    mHandler.removeMessages(what_init_after);
                    mHandler.sendEmptyMessageDelayed(what_init_after, 1000);
                    getDelayTime();
                }
            }
        };
        registerReceiver(myReceiver, intentFilter);
    }

    // 解除广播接收器
    private void unregisterReceiver() {
        // myReceiver is null when registerReceiver never ran, for example on a device without NFC.
        if (myReceiver != null)
            unregisterReceiver(myReceiver);
    }
}
