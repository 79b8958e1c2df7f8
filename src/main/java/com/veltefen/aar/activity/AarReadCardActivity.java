/*
 * Drives one ID card read over NFC type B and returns the outcome to the calling activity as a
 * result Intent. The connectivity receiver is registered once NFC is found enabled; it sets
 * mNetBoolean, restarts the placement-hint ticker and probes latency through getDelayTime.
 * onNfcEvent then connects the tag and calls startReadCard, which gives the SDK a callback that
 * relays APDUs over nfcB. Failures are retried up to read_count times per round and for up to
 * set_count rounds, after which the activity finishes with an error code. A single main-looper
 * Handler runs the hint ticker, the three-second hold countdown and the card-moved reset, keyed by
 * the what_* codes.
 */
package com.veltefen.aar.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.nfc.Tag;
import android.nfc.tech.NfcB;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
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
import com.veltefen.aar.core.HexUtil;
import com.veltefen.aar.core.NetworkChangeReceiver;
import com.veltefen.aar.core.ReadCardManager;
import com.veltefen.aar.view.MyShimmerTextView;
import com.veltefen.aar.view.gif.GifView;
import com.veltefen.idocr.sdk.bean.VeltefenResult;
import com.veltefen.idocr.sdk.listener.VelteFenReadCardCallBack;
import com.veltefen.idocr.sdk.listener.OnGetDelayListener;
import com.veltefen.idocr.sdk.listener.OnGetResultListener;
import com.veltefen.idocr.sdk.util.DelayUtil;

import java.io.IOException;
import java.io.InputStream;

public class AarReadCardActivity extends BaseNfcActivity {
    public TextView tv_msg;
    public ImageView mNetImg;
    public TextView mTvNetStatus;
    public NetworkChangeReceiver myReceiver;
    public NfcB nfcB;
    /**
     * Attempts left in the current round. onFailed decrements it and restarts the read while it
     * stays above zero, then resets it to 3. Any value below 3 marks a retry, which
     * transceiveTypeB checks.
     */
    public int read_count = 3;
    /**
     * Rounds left before the activity gives up. initEvent takes it from
     * EidReadCardSdkManager.readCount, and onNfcEvent forces it to 1 when the stored delay is out
     * of range. Example: starting from 3, the third exhausted round finishes with the error.
     */
    public int set_count = 3;
    public boolean mReadCardStatus = false;
    /**
     * Set by the connectivity receiver. While isNothingNetWordShow is on, it gates whether NFC
     * events start a read. In onFailed it decides whether a failure is retried or returned at
     * once.
     */
    public boolean mNetBoolean;
    /**
     * Holds the last value from mOnGetDelayListener: a latency on success, or the error code on
     * failure. getDelayTime returns it.
     */
    public long mDelayTime;
    public RelativeLayout mImgFinish;
    public LinearLayout linear_read;
    public LinearLayout mLinearNullNfc;
    public RelativeLayout mLinearNoNet;

    public GifView mImageReadCard;
    public LinearLayout mLinearFirstFive;
    public LinearLayout mLinearAfterFive;
    public GifView mImgReadTipsGif;
    /**
     * Ticks counted by the what_init_after ticker; reset to 0 whenever the hint cycle restarts.
     */
    public int second = 0;
    public TextView mTvSeekNfc;
    public TextView mTvPri;
    public LinearLayout mLinearMantle;
    public TextView mTvMantleReadTime;
    public MyShimmerTextView mTvMantleReadTips;
    /**
     * Countdown value for the hold overlay. Each what_read_down tick lowers it, so starting from 3
     * the overlay shows 2, then 1, then the progress dialog.
     */
    public int readTime = 3;
    /**
     * True while the hold countdown is still running, so transceiveTypeB does not restart it on a
     * retry's SELECT.
     */
    public boolean isReadTime;
    /**
     * Message codes shared by every post and removal on mHandler; they only need to differ from
     * one another.
     */
    public int what_read_down = 9572;
    public int what_init_after = 9581;
    public int what_read_move = 9582;
    public int what_read_card = 9583;
    public byte[] initFirstGifData;
    /**
     * Cached bytes of the after-five-seconds tips resource, loaded once by the handler.
     */
    public byte[] initAfterGifData;

    @Override
    public int getViewId() {
        return AppResources.LayoutIds.activity_read_card;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initEvent() {
        tv_msg = findViewById(AppResources.WidgetIds.tv_msg);
        mNetImg = findViewById(AppResources.WidgetIds.img_net);
        mTvNetStatus = findViewById(AppResources.WidgetIds.tv_net_status);
        mImgFinish = findViewById(AppResources.WidgetIds.img_finish);
        linear_read = findViewById(AppResources.WidgetIds.linear_read);
        mLinearNullNfc = findViewById(AppResources.WidgetIds.linear_null_nfc);
        mLinearNoNet = findViewById(AppResources.WidgetIds.linear_no_net);
        mImageReadCard = findViewById(AppResources.WidgetIds.img_read_card);
        mLinearFirstFive = findViewById(AppResources.WidgetIds.linear_first_five);
        mLinearAfterFive = findViewById(AppResources.WidgetIds.linear_after_five);
        mImgReadTipsGif = findViewById(AppResources.WidgetIds.img_read_tips_gif);
        mTvSeekNfc = findViewById(AppResources.WidgetIds.tv_seek_nfc);
        mTvPri = findViewById(AppResources.WidgetIds.tv_pri);
        mLinearMantle = findViewById(AppResources.WidgetIds.linear_mantle);
        mTvMantleReadTime = findViewById(AppResources.WidgetIds.tv_mantle_read_time);
        mTvMantleReadTips = findViewById(AppResources.WidgetIds.tv_mantle_read_tips);
        if (null != EidReadCardSdkManager.eid) {
            EidReadCardSdkManager.eid.setReadCount(0);
        } else {
            setEidResult(ErrorCodes2.EID_NOT_INITIALIZED, "");
        }
        // Read here so each launch starts with the configured number of rounds; onNfcEvent may
        // lower it later.
        set_count = EidReadCardSdkManager.readCount;
        findViewById(AppResources.WidgetIds.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFinishResult();
            }
        });

        // Manual shortcut to the second hint panel. It cancels the ticker and disables itself once
        // that panel is visible; the ticker re-enables it on its next first-phase tick.
        mTvSeekNfc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
                setFinishResult();
            }
        });
        setPri();
        // Network indicators show only when isNetWordStateShow is set; getDelayTime hides them
        // again in isPriService mode.
        if (EidReadCardSdkManager.isNetWordStateShow) {
            mTvNetStatus.setVisibility(View.VISIBLE);
            mNetImg.setVisibility(View.VISIBLE);
        } else {
            mTvNetStatus.setVisibility(View.GONE);
            mNetImg.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the text under the reader. The builder starts empty, so the grey and size spans cover
     * zero characters and only the optional link carries visible styling. When isPriShow is set, a
     * clickable label opening PriActivity is appended; the overridden UnderlineSpan colours it and
     * turns underlining off.
     */
    private void setPri() {
        SpannableStringBuilder priSpannableStringBuilder = new SpannableStringBuilder("");
        ForegroundColorSpan NoscColor = new ForegroundColorSpan(Color.parseColor("#997B7B7B"));
        priSpannableStringBuilder.setSpan(NoscColor, 0, priSpannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan noscSize = new AbsoluteSizeSpan(30);
        priSpannableStringBuilder.setSpan(noscSize, 0, priSpannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (EidReadCardSdkManager.isPriShow) {
            SpannableString forgetPswSpannableString = new SpannableString("查看《隐私政策》");
            AbsoluteSizeSpan SpannableSize = new AbsoluteSizeSpan(30);
            forgetPswSpannableString.setSpan(SpannableSize, 0, forgetPswSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(AarReadCardActivity.this, PriActivity.class);
                    startActivity(intent);
                }
            };
            forgetPswSpannableString.setSpan(clickableSpan, 0, forgetPswSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            UnderlineSpan underlineSpan = new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#3699FF"));
                    ds.setUnderlineText(false);
                }
            };
            forgetPswSpannableString.setSpan(underlineSpan, 0, forgetPswSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priSpannableStringBuilder.append(forgetPswSpannableString);
        }
        mTvPri.setText(priSpannableStringBuilder);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; the transparent
        // highlight removes the tint shown while pressed.
        mTvPri.setMovementMethod(LinkMovementMethod.getInstance());
        mTvPri.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Listens for connectivity changes. With isNothingNetWordShow on, a true flag clears
     * mNetBoolean, hides the reader, shows the no-network panel and stops all three timers. A
     * false flag sets mNetBoolean, restarts the hint ticker one second later and probes latency.
     * With it off, the flag still sets mNetBoolean, but the reader UI always restarts.
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        myReceiver = new NetworkChangeReceiver() {
            @Override
            public void changeNetStatus(boolean isLogin) {
                if (EidReadCardSdkManager.isNothingNetWordShow) {
                    if (isLogin) {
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
                        // Removing first keeps a single ticker chain alive when change events
                        // arrive back to back.
                        mHandler.removeMessages(what_init_after);
                        mHandler.sendEmptyMessageDelayed(what_init_after, 1000);
                        getDelayTime();
                    }
                } else {
                    if (isLogin) {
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

    /**
     * Starts a DelayUtil probe and returns mDelayTime as it stands at return. That is the value
     * from an earlier listener callback unless the probe reports before returning. In isPriService
     * mode no probe runs, the indicators are hidden and 0 is returned.
     */
    private long getDelayTime() {
        if (!EidReadCardSdkManager.isPriService) {
            DelayUtil.getDelayTime(5, mOnGetDelayListener);
            return mDelayTime;
        } else {
            mNetImg.setVisibility(View.GONE);
            mTvNetStatus.setVisibility(View.GONE);
            return 0;
        }
    }

    @Override
    public void onNfcEvent(Tag tag) {
        // A read starts only when the network flag is set, or when the no-network panel is
        // disabled, in which case the flag is ignored.
        if (mNetBoolean || !EidReadCardSdkManager.isNothingNetWordShow) {
            try {
                // A tag is connected only if none is held open, so repeated discovery events
                // during a read do not restart it.
                if (null == nfcB || !nfcB.isConnected()) {
                    nfcB = NfcB.get(tag);
                    nfcB.connect();
                    mTvMantleReadTime.setVisibility(View.VISIBLE);
                    mTvMantleReadTips.setVisibility(View.GONE);
                    readTime = 3;
                    long delayTime = getDelayTime();
                    // Example: a stored delay of 300, or a negative error code from the probe's
                    // onFailed, sets set_count to 1, so the first exhausted round ends the
                    // activity.
                    if (delayTime > 240 || delayTime < 0) {
                        set_count = 1;
                    }
                    ReadCardManager.getInstance().dismissDialog();
                    // Starts the three-second hold countdown alongside the read.
                    mHandler.sendEmptyMessageDelayed(what_read_down, 1000);
                    closeProgressDialog();
                    startReadCard();
                }
            } catch (Exception e) {
                // Any failure getting or connecting the tag ends the activity with code -93002.
                setEidResult("-93002", "");
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the hold overlay and asks the SDK to read, passing the transceive callback and the
     * result listener; private-service mode sends the request to ReadCardUrl. onFailed calls back
     * here for each retry, so the network check is repeated every time.
     */
    private void startReadCard() {
        if (mNetBoolean || !EidReadCardSdkManager.isNothingNetWordShow) {
            if (null != EidReadCardSdkManager.eid) {
                linear_read.setVisibility(View.VISIBLE);
                mLinearMantle.setVisibility(View.VISIBLE);
                tv_msg.setText("请不要移开身份证");
                mHandler.removeMessages(what_init_after);
                if (!EidReadCardSdkManager.isPriService) {
                    EidReadCardSdkManager.eid.readIDCard(1, velteFenReadCardCallBack, mOnGetResultListener);
                } else {
                    EidReadCardSdkManager.eid.readIDCard_private(EidReadCardSdkManager.ReadCardUrl, 1, velteFenReadCardCallBack, mOnGetResultListener);
                }
            } else {
                setEidResult(ErrorCodes2.EID_NOT_INITIALIZED, "");
            }
        }
    }

    @Override
    public void onNfcNotEnabled(Boolean OpenNfc) {
        if (!OpenNfc) {
            mHandler.removeMessages(what_init_after);
            tv_msg.setText("设备不支持NFC");
            mLinearNullNfc.setVisibility(View.VISIBLE);
            linear_read.setVisibility(View.GONE);
            mLinearFirstFive.setVisibility(View.GONE);
            mLinearAfterFive.setVisibility(View.GONE);
        } else {
            registerReceiver();
        }
    }

    /**
     * Resets the countdown and retry counters, removes the overlay and releases the tag before
     * onSuccess returns the result.
     */
    private void successMethod() {
        readTime = 3;
        read_count = 3;
        mLinearMantle.setVisibility(View.GONE);
        mHandler.removeMessages(what_read_down);
        mTvMantleReadTime.setText(readTime + "秒");
        closeProgressDialog();
        closeNFC();
    }

    /**
     * Returns to the first hint panel and restarts the ticker at once, resets the countdown and
     * closes any dialog. The tag and retry counters are left for the caller to handle.
     */
    private void failedMethod() {
        mLinearFirstFive.setVisibility(View.VISIBLE);
        mLinearAfterFive.setVisibility(View.GONE);
        mLinearMantle.setVisibility(View.GONE);
        mHandler.sendEmptyMessageDelayed(what_init_after, 0);
        readTime = 3;
        mHandler.removeMessages(what_read_down);
        mTvMantleReadTime.setText(readTime + "秒");
        closeProgressDialog();
    }

    /**
     * nfcB is cleared only after a successful close, which lets the next onNfcEvent connect a
     * fresh tag.
     */
    public void closeNFC() {
        if (null != nfcB) {
            try {
                nfcB.close();
                nfcB = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bridges the SDK's APDUs to the card. Type A is not handled and answers null.
     */
    public VelteFenReadCardCallBack velteFenReadCardCallBack = new VelteFenReadCardCallBack() {
        @Override
        public byte[] transceiveTypeA(byte[] bytes) {
            return null;
        }

        @Override
        public byte[] transceiveTypeB(byte[] bytes) {
            try {
                // A SELECT command on a retry starts the countdown overlay again
                if (read_count < 3 && HexUtil.bytesToHex(bytes).startsWith("00a4")) {
                    // While the countdown still runs it is left alone; otherwise a new countdown
                    // is posted, unless the progress dialog is already up.
                    if (isReadTime) {
                        return nfcB.transceive(bytes);
                    }
                    if (!isShowProgressDialog()) {
                        mHandler.sendEmptyMessageDelayed(what_read_card, 0);
                    }
                }
                return nfcB.transceive(bytes);
            } catch (Exception e) {
                Log.e("Exception", e.getLocalizedMessage());
                mHandler.removeMessages(what_read_card);
                mHandler.removeMessages(what_read_down);
                mHandler.sendEmptyMessageDelayed(what_read_move, 0);
                e.printStackTrace();
                return null;
            }
        }
    };
    public OnGetResultListener mOnGetResultListener = new OnGetResultListener() {
        @Override
        public void onSuccess(VeltefenResult veltefenResult) {
            successMethod();
            Intent intent = new Intent();
            // On success the caller reads the result from the "velteFenResult" extra with
            // RESULT_OK.
            intent.putExtra("velteFenResult", veltefenResult);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        @Override
        public void onFailed(int errorCode, String msg, String bizId) {
            if (!mNetBoolean) {
                failedMethod();
                setEidResult("" + errorCode, bizId);
            } else {
                // Example: from read_count 3, the first two failures retry immediately. The third
                // closes the tag, resets read_count to 3 and lowers set_count.
                read_count--;
                if (read_count > 0) {
                    startReadCard();
                } else {
                    closeNFC();
                    read_count = 3;
                    tv_msg.setText("读卡失败，请重新读卡");
                    String errCode = "" + errorCode;
                    set_count--;
                    if (set_count > 0) {
                        // While rounds remain, the UI returns to the hint panels. When
                        // isNetWordFailedShow is set and the code is a network error, the
                        // network-failure dialog is shown as well.
                        if (EidReadCardSdkManager.isNetWordFailedShow) {
                            if (ErrorCodes2.isNetworkError(errCode)) {
                                mTvMantleReadTime.setVisibility(View.GONE);
                                mTvMantleReadTips.setVisibility(View.GONE);
                                failedMethod();
                                ReadCardManager.getInstance().showNetFailedDialog(AarReadCardActivity.this, null);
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
                        // After the last round, the error code and bizId are returned to the
                        // caller.
                        setEidResult(errCode, bizId);
                    }
                }
            }

        }
    };
    public OnGetDelayListener mOnGetDelayListener = new OnGetDelayListener() {
        @Override
        public void onSuccess(long delayTime) {
            // Below 100 shows good, 100 to 149 normal, and anything else poor. The value is kept
            // for the next getDelayTime call.
            if (delayTime < 100) {
                mNetImg.setImageResource(AppResources.DrawableIds.net_good);
                mTvNetStatus.setText("网络良好");
            } else if (delayTime >= 100 && delayTime < 150) {
                mNetImg.setImageResource(AppResources.DrawableIds.net_normal);
                mTvNetStatus.setText("网络一般");
            } else {
                mNetImg.setImageResource(AppResources.DrawableIds.net_poor);
                mTvNetStatus.setText("网络较差");
            }
            mDelayTime = delayTime;
        }

        @Override
        public void onFailed(int errorCode) {
            // A failure stores the error code as the delay, so a negative code makes onNfcEvent
            // cut set_count to 1.
            mDelayTime = errorCode;
        }
    };

    /**
     * Shared exit for every failure and cancel path. It unregisters the receiver and finishes with
     * RESULT_CANCELED, putting the code in errorCode and the id in biz_id, which is empty when
     * none applies.
     */
    private void setEidResult(String errCode, String bizId) {
        unregisterReceiver();
        Intent intent = new Intent();
        intent.putExtra("errorCode", errCode);
        intent.putExtra("biz_id", bizId);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    /**
     * The back button, the close icon and the back key all finish with USER_CANCEL.
     */
    private void setFinishResult() {
        setEidResult(ErrorCodes2.USER_CANCEL, "");
    }

    @Override
    public void onPause() {
        super.onPause();
        mTvSeekNfc.setText("找不到NFC位置？");
        tv_msg.setText("证件紧贴NFC感应区，静置3秒");
        second = 0;
        mHandler.removeMessages(what_init_after);
    }

    /**
     * Runs on the main looper, so every message may touch views; the SDK callback posts its UI
     * changes through it.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Hint ticker: on ticks 1 to 5 it shows the first panel and reschedules. The sixth
            // tick switches to the second panel, resets second and does not reschedule, so the
            // cycle stops until something restarts it.
            if (msg.what == what_init_after) {
                second++;
                if (second <= 5) {
                    mLinearFirstFive.setVisibility(View.VISIBLE);
                    mLinearAfterFive.setVisibility(View.GONE);
                    mTvSeekNfc.setText("找不到NFC位置？");
                    mTvSeekNfc.setEnabled(true);
                    mHandler.sendEmptyMessageDelayed(what_init_after, 1000);
                } else {
                    mLinearFirstFive.setVisibility(View.GONE);
                    mLinearAfterFive.setVisibility(View.VISIBLE);
                    second = 0;
                    mTvSeekNfc.setText("找不到感应位置？请按上图所示寻找感应区");
                    try {
                        // The tips bytes are read from the raw resource once and reused
                        // afterwards.
                        if (null == initAfterGifData || initAfterGifData.length <= 0) {
                            InputStream inputStreamAfter = getResources().openRawResource(AppResources.DrawableIds.read_tips_after);
                            initAfterGifData = readBytes(inputStreamAfter);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (msg.what == what_read_down) {
                readTime--;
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
            } else if (msg.what == what_read_move) {
                isReadTime = false;
                mTvMantleReadTime.setVisibility(View.GONE);
                mTvMantleReadTips.setVisibility(View.VISIBLE);
                readTime = 3;
                mTvMantleReadTime.setText(readTime + "秒");
                closeProgressDialog();
            } else if (msg.what == what_read_card) {
                mTvMantleReadTime.setVisibility(View.VISIBLE);
                mTvMantleReadTips.setVisibility(View.GONE);
                readTime = 3;
                mHandler.sendEmptyMessageDelayed(what_read_down, 1000);
            }
        }
    };

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key gives the same cancel result as the on-screen back and close controls.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            setFinishResult();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void unregisterReceiver() {
        // Exceptions are ignored because this runs from both setEidResult and onDestroy, and
        // unregistering the same receiver twice throws.
        try {
            if(null != myReceiver){
                unregisterReceiver(myReceiver);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        // Releases the receiver and the tag whichever path ends the activity.
        unregisterReceiver();
        closeNFC();
        super.onDestroy();
    }
}
