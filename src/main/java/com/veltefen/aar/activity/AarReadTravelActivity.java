/*
 * Drives one NFC read of a travel document. initEvent takes the number, birth date, validity date
 * and photo flag from the launching Intent, validates them and starts a once-a-second hint timer
 * on mHandler. When the base class reports a tag, onNfcEvent opens IsoDep, shows a 10-second
 * countdown overlay and passes the tag to the SDK's readTravel, whose callback sends commands
 * through nfc_isoDep. mResultListener ends the page with RESULT_OK and the result on success, or
 * lets the user retry until set_count runs out and then returns RESULT_CANCELED with an error
 * code. When NFC is on and network watching is enabled, a connectivity receiver sets mNetBoolean,
 * which decides whether reading can start.
 */
package com.veltefen.aar.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.veltefen.aar.EidReadCardSdkManager;
import com.veltefen.aar.core.AppResources;
import com.galritia.platform.module.common.BaseNfcActivity;
import com.veltefen.aar.core.CardInputValidator;
import com.veltefen.aar.core.ErrorCodes2;
import com.veltefen.aar.core.NetworkChangeReceiver;
import com.veltefen.aar.core.ReadCardManager;
import com.veltefen.aar.view.gif.GifView;
import com.veltefen.idocr.sdk.bean.VeltefenResult;
import com.veltefen.idocr.sdk.listener.VelteFenReadCardCallBack;
import com.veltefen.idocr.sdk.listener.OnGetDelayListener;
import com.veltefen.idocr.sdk.listener.OnGetResultListener;
import com.veltefen.idocr.sdk.util.DelayUtil;

import java.io.IOException;

/**
 * 旅行证件读卡页
 */
public class AarReadTravelActivity extends BaseNfcActivity {

  /**
   * Set on each tag event in onNfcEvent and used by transceiveTypeA; it stays null until the first
   * tag arrives.
   */
  public IsoDep nfc_isoDep;

  /**
   * Document number from the "number" extra, checked by CardInputValidator.isValidNumber and
   * passed to readTravel.
   */
  public String tv_num;
  public TextView tv_msg;

  public NetworkChangeReceiver myReceiver;

  public TextView mTvNetStatus;
  public RelativeLayout mLinearNoNet;
  public LinearLayout mLinearFirstFive;
  public LinearLayout mLinearAfterFive;
  public TextView mTvSeekNfc;
  public LinearLayout linear_read;
  public RelativeLayout mImgFinish;
  public ImageView mNetImg;
  public TextView mTvPri;
  public TextView mTvMantleReadTime;
  public TextView mTvMantleReadTips;
  public GifView mImgReadTipsGif;
  public GifView mImageReadCard;
  public LinearLayout mLinearMantle;
  public LinearLayout mLinearNullNfc;
  /**
   * True after the last command exchange threw IOException and false after one succeeded; onFailed
   * reads it to decide whether -53001 shows the error dialog.
   */
  public boolean isMove;
  public LinearLayout rl_identity;

  /**
   * Seconds counted by the what_init_after loop; reset to 0 when the count passes 5 or when the
   * network comes back.
   */
  public int second = 0;
  /**
   * Countdown value shown on the overlay; onNfcEvent resets it to 10 for each tag.
   */
  public int readTime = 10;
  public int what_read_down = 9572;
  /**
   * Bound to the main looper so the messages can change views. For what_init_after, ticks 1 to 5
   * keep the first hint and post the next tick; tick 6 switches to the second hint, resets second
   * and posts nothing more. For what_read_down, readTime starts at 10, so the overlay shows 9秒
   * down to 1秒; when it reaches 0 the label is hidden, a progress dialog is shown and the
   * countdown stops.
   */
  public Handler mHandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      if (msg.what == what_init_after) {
        second ++;
        if (second <= 5){
          mLinearFirstFive.setVisibility(View.VISIBLE);
          mLinearAfterFive.setVisibility(View.GONE);
          mTvSeekNfc.setEnabled(true);
          mHandler.sendEmptyMessageDelayed(what_init_after, 1000);
        } else {
          mLinearFirstFive.setVisibility(View.GONE);
          mLinearAfterFive.setVisibility(View.VISIBLE);
          second = 0;
          if (language.equals("en")){
            mTvSeekNfc.setText("Sensing location not found ? " +
                    "Please look " +
                    "for the sensing area as shown in the figure above");
          } else {
            mTvSeekNfc.setText("找不到感应位置？请按上图所示寻找感应区");
          }
          showAfterFiveGif();
        }
      } else if (msg.what == what_read_down){
        readTime --;
        if (readTime >= 1){
          mTvMantleReadTips.setVisibility(View.GONE);
          mTvMantleReadTime.setVisibility(View.VISIBLE);
          mTvMantleReadTime.setText(readTime + "秒");
          mHandler.sendEmptyMessageDelayed(what_read_down, 1000);
        }else {
          mTvMantleReadTime.setVisibility(View.GONE);
          showProgressDialog("");
        }
      }
    }
  };

  /**
   * Remaining attempts. initEvent overwrites it from EidReadCardSdkManager.readCount, and each
   * onFailed call uses one.
   */
  public int set_count = 3;
  /**
   * Starts the SDK read with the values from the Intent. The SDK calls transceiveTypeA for each
   * command, which goes through the IsoDep connection opened in onNfcEvent and returns the card's
   * reply, or null if the exchange throws IOException. transceiveTypeB returns an empty array. The
   * outcome arrives through mResultListener. If there is no SDK instance, the page ends at once
   * with SDK_NOT_INIT.
   */
  private void readTravel(Tag paramTag) {
    if (EidReadCardSdkManager.eid != null){
      EidReadCardSdkManager.eid.readTravel(paramTag, tv_num, tv_birth, tv_validity, isImg,
              new VelteFenReadCardCallBack() {
                @Override
                public byte[] transceiveTypeA(byte[] data) {
                  try {
                    isMove = false;
                    return nfc_isoDep.transceive(data);
                  } catch (IOException e) {
                    isMove = true;
                    e.printStackTrace();
                  }
                  return null;
                }

                @Override
                public byte[] transceiveTypeB(byte[] data) {
                  return new byte[0];
                }
              }, mResultListener);
    } else {
      setEidResult(ErrorCodes2.SDK_NOT_INIT, "");
    }

  }

  /**
   * From the "isReadPhoto" extra, which defaults to true; passed to readTravel.
   */
  public boolean isImg;
  public OnGetResultListener mResultListener = new OnGetResultListener() {
    @Override
    public void onSuccess(VeltefenResult paramVeltefenResult) {
      // The whole result goes back to the caller under "velteFenResult" with RESULT_OK.
      mLinearMantle.setVisibility(View.GONE);
      Intent intent = new Intent();
      intent.putExtra("velteFenResult", paramVeltefenResult);
      setResult(Activity.RESULT_OK, intent);
      finish();
    }

    // Each failure lowers set_count. While attempts remain, the page stays open for another tap,
    // with a dialog added for some codes. For example, with readCount 3 the first two failures
    // keep the page open, and the third ends it through setEidResult with the code and biz_id.
    @Override
    public void onFailed(final int code, String msg, final String biz_id) {
      // With network watching on and mNetBoolean false the page ends at once with only
      // "errorCode", no biz_id and no retry.
      if (!mNetBoolean && EidReadCardSdkManager.isNothingNetWordShow){
        Intent in = new Intent();
        in.putExtra("errorCode", "" + code);
        setResult(Activity.RESULT_CANCELED, in);
        finish();
        return;
      }
      //读卡失败
      if (language.equals("en")){
        tv_msg.setText("read card failed，please try again");
      } else {
        tv_msg.setText("读卡失败，请重新读卡");
      }
      set_count--;
      if (set_count > 0) {
        if (EidReadCardSdkManager.isNetWordFailedShow) {
          // A network-type code shows the network dialog, and the code test below can still add
          // the error dialog on top of it.
          if (ErrorCodes2.isNetworkError("" + code)) {
            ReadCardManager.getInstance().showNetworkErrorDialog(AarReadTravelActivity.this, null);
            closeProgressDialog();
          }
          // By Java precedence this matches -13009 always, and -53001 only while isMove is false.
          // The dialog's button ends the page with this code even though attempts remain.
          if (code == -13009 || code == -53001 && !isMove) {
            ReadCardManager.getInstance().showErrorDialog(AarReadTravelActivity.this, new ReadCardManager.OnDialogClickListener() {
              @Override
              public void onClick() {
                setEidResult(code + "", biz_id);
              }
            });
          }
        } else {
          // Same code test as in the branch above, but without the network-error dialog.
          if (code == -13009 || code == -53001 && !isMove) {
            ReadCardManager.getInstance().showErrorDialog(AarReadTravelActivity.this, new ReadCardManager.OnDialogClickListener() {
              @Override
              public void onClick() {
                setEidResult(code + "", biz_id);
              }
            });
          }
        }
        // Reset for the next tap: stop the countdown, restore its "10秒" label and hide the
        // overlay and progress dialog.
        mHandler.removeMessages(what_read_down);
        mTvMantleReadTime.setText("10秒");
        mLinearMantle.setVisibility(View.GONE);
        closeProgressDialog();
      } else {
        setEidResult(code + "", biz_id);
      }
    }
  };

  /**
   * Message id for the hint timer handled by mHandler.
   */
  public int what_init_after = 9581;
  public byte[] initFirstGifData;
  public byte[] initAfterGifData;
  public byte[] showTravelGifData;
  public byte[] showOtherGifData;
  public String travelType;
  public String TRAVEL = "travel";
  public String OTHER = "other";

  @Override
  public int getViewId() {
    return AppResources.LayoutIds.LAYOUT_AAR_READ_TRAVEL;
  }

  @Override
  public void initEvent() {
    // Every view field is bound here before the first handler message is posted, because the
    // handler and the listeners use them.
    tv_msg = (TextView) findViewById(AppResources.WidgetIds.TV_MSG);
    mImgFinish = (RelativeLayout) findViewById(AppResources.WidgetIds.IMG_FINISH);
    mNetImg = (ImageView) findViewById(AppResources.WidgetIds.NET_IMG);
    mTvNetStatus = (TextView) findViewById(AppResources.WidgetIds.TV_NET_STATUS);
    mLinearNullNfc = (LinearLayout) findViewById(AppResources.WidgetIds.LINEAR_NULL_NFC);
    linear_read = (LinearLayout) findViewById(AppResources.WidgetIds.LINEAR_READ);
    mLinearNoNet = (RelativeLayout) findViewById(AppResources.WidgetIds.LINEAR_NO_NET);
    rl_identity = (LinearLayout) findViewById(AppResources.WidgetIds.RL_IDENTITY);
    mLinearFirstFive = (LinearLayout) findViewById(AppResources.WidgetIds.LINEAR_FIRST_FIVE);
    mLinearAfterFive = (LinearLayout) findViewById(AppResources.WidgetIds.LINEAR_AFTER_FIVE);
    mTvSeekNfc = (TextView) findViewById(AppResources.WidgetIds.TV_SEEK_NFC);
    mTvPri = (TextView) findViewById(AppResources.WidgetIds.TV_PRI);
    mTvMantleReadTime = (TextView) findViewById(AppResources.WidgetIds.TV_MANTLE_READ_TIME);
    mTvMantleReadTips = (TextView) findViewById(AppResources.WidgetIds.TV_MANTLE_READ_TIPS);
    mImgReadTipsGif = (GifView) findViewById(AppResources.WidgetIds.IMG_READ_TIPS_GIF);
    mImageReadCard = (GifView) findViewById(AppResources.WidgetIds.IMAGE_READ_CARD);
    mLinearMantle = (LinearLayout) findViewById(AppResources.WidgetIds.LINEAR_MANTLE);

    // A missing birth or validity extra leaves the field null, which fails the check below.
    Intent intent = getIntent();
    if (null != intent) {
      travelType = intent.getStringExtra("travelType");
      tv_num = intent.getStringExtra("number");
      tv_birth = intent.getStringExtra("birth");
      tv_validity = intent.getStringExtra("validity");
      isImg = intent.getBooleanExtra("isReadPhoto", true);
    }

    // Birth and validity must be present, exactly six characters and valid dates, and the number
    // must pass its check. Otherwise the error dialog ends the page as a user cancel.
    if (tv_birth == null || tv_validity == null || tv_birth.length() != 6 || tv_validity.length() != 6 || !CardInputValidator.isValidNumber(tv_num) || !CardInputValidator.isValidDate(tv_birth) || !CardInputValidator.isValidDate(tv_validity)){
      // Blocks onNfcEvent for the rest of this page. The return also skips all setup below,
      // including the hint timer and the attempt count.
      mInputInvalid = true;
      ReadCardManager.getInstance().showErrorDialog(AarReadTravelActivity.this, new ReadCardManager.OnDialogClickListener() {
        @Override
        public void onClick() {
          setFinishResult();
        }
      });
      return;
    }

    // Only the English texts are set here; for other languages the text is left as it is.
    if (language.equals("en")){
      tv_msg.setText("Please put your ID card in the position shown in the figure and let it " +
              "stand for 10 seconds\n");
      mTvSeekNfc.setText("NFC location not found ?");
    }

    // Tapping the hint skips the 5-second wait: it shows the second hint at once and stops the
    // timer. The text then disables itself, because mLinearAfterFive was just made visible.
    mTvSeekNfc.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mLinearFirstFive.setVisibility(View.GONE);
        mLinearAfterFive.setVisibility(View.VISIBLE);
        mHandler.removeMessages(what_init_after);
        if (language.equals("en")){
          mTvSeekNfc.setText("Sensing location not found?" +
                  "Please look for the sensing area as shown in the figure above");
        } else {
          mTvSeekNfc.setText("找不到感应位置？请按上图所示寻找感应区");
        }
        if (mLinearAfterFive.getVisibility() == View.VISIBLE){
          mTvSeekNfc.setEnabled(false);
        }
        showAfterFiveGif();
      }
    });

    mImgFinish.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setFinishResult();
      }
    });

    linear_read.setVisibility(View.VISIBLE);
    // Replaces the field's default of 3 with the SDK manager's setting.
    set_count = EidReadCardSdkManager.readCount;
    // First tick of the hint loop, one second from now; see mHandler.
    mHandler.sendEmptyMessageDelayed(what_init_after, 1000);
    setPri();

    // The latency icon and label are shown only when the SDK manager asks for them; getDelayTime
    // fills them.
    if (EidReadCardSdkManager.isNetWordStateShow){
      mTvNetStatus.setVisibility(View.VISIBLE);
      mNetImg.setVisibility(View.VISIBLE);
    } else {
      mTvNetStatus.setVisibility(View.GONE);
      mNetImg.setVisibility(View.GONE);
    }

    findViewById(AppResources.WidgetIds.BACK_BUTTON).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        setFinishResult();
      }
    });
  }

  /**
   * Birth and validity extras; initEvent requires six characters each and a valid date.
   */
  public String tv_validity, tv_birth;
  /**
   * Set only by a failed input check; it stops any later tag from being read.
   */
  private boolean mInputInvalid;

  /**
   * The back button, the close control, releasing the Back key and the invalid-input dialog all
   * end the page as USER_CANCEL with an empty biz_id.
   */
  private void setFinishResult() {
    setEidResult(ErrorCodes2.USER_CANCEL, "");
  }

  /**
   * Every cancel exit except the no-network path in onFailed comes here, so the caller gets both
   * "errorCode" and "biz_id" with RESULT_CANCELED.
   */
  private void setEidResult(String errorCode, String biz_id) {
    Intent intent = new Intent();
    intent.putExtra("errorCode", errorCode);
    intent.putExtra("biz_id", biz_id);
    setResult(Activity.RESULT_CANCELED, intent);
    finish();
  }

  @Override
  public void onDestroy() {
    // myReceiver stays null when registerReceiver never ran or network watching is off; the null
    // check in unregisterReceiver covers that.
    unregisterReceiver();
    super.onDestroy();
  }

  /**
   * Registers only when isNothingNetWordShow is set. mNetBoolean starts false, so onNfcEvent will
   * not read until this receiver reports a connection.
   */
  private void registerReceiver() {
    if (EidReadCardSdkManager.isNothingNetWordShow) {
      IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
      myReceiver = new NetworkChangeReceiver() {
        @Override
        public void changeNetStatus(boolean isNoNet) {
          if (EidReadCardSdkManager.isNothingNetWordShow) {
            // Losing the network hides the read area and identity block, shows the no-network
            // panel and stops the hint timer.
            if (isNoNet) {
              mNetBoolean = false;
              linear_read.setVisibility(View.GONE);
              mLinearNoNet.setVisibility(View.VISIBLE);
              rl_identity.setVisibility(View.GONE);
              mNetImg.setImageResource(AppResources.DrawableIds.NET_POOR);
              mTvNetStatus.setText("网络异常");
              mHandler.removeMessages(what_init_after);
            } else {
              // Recovery runs only while rl_identity is not visible. It shows the read area again
              // and probes latency, but posts no new hint tick.
              if (rl_identity.getVisibility() != View.VISIBLE) {
                mNetBoolean = true;
                mLinearNoNet.setVisibility(View.GONE);
                linear_read.setVisibility(View.VISIBLE);
                second = 0;
                getDelayTime();
              }
            }
          } else {
            if (isNoNet) {
              mNetBoolean = false;
            } else {
              mNetBoolean = true;
            }
            mLinearNoNet.setVisibility(View.GONE);
            linear_read.setVisibility(View.VISIBLE);
            second = 0;
            getDelayTime();
          }
        }
      };
      registerReceiver(myReceiver, intentFilter);
    }
  }

  private void unregisterReceiver() {
    if (myReceiver != null) {
      unregisterReceiver(myReceiver);
    }
  }

  @Override
  public void onNfcEvent(Tag paramTag) {
    // Reads only when the input passed validation and either network watching is off or the
    // receiver has reported a connection.
    if (!mInputInvalid && (mNetBoolean || !EidReadCardSdkManager.isNothingNetWordShow)){
      try {
        nfc_isoDep = IsoDep.get(paramTag);
        // Any exception from here on is printed and swallowed, so a failed connect leaves the page
        // waiting for the next tap.
        nfc_isoDep.connect();
        if (nfc_isoDep != null && nfc_isoDep.isConnected()){
          if (language.equals("en")){
            tv_msg.setText("Please don't remove your papers");
          } else {
            tv_msg.setText("请不要移开证件");
          }
          // Overlay and countdown start together; onSuccess and the retry path of onFailed hide
          // the overlay again.
          mLinearMantle.setVisibility(View.VISIBLE);
          readTime = 10;
          // Closes any error dialog left from an earlier failure before the new read starts.
          ReadCardManager.getInstance().dismissDialog();
          mHandler.sendEmptyMessageDelayed(what_read_down, 1000);
          readTravel(paramTag);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    // Back is caught on key release and ends the page as a user cancel instead of the default
    // finish.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      setFinishResult();
      return true;
    }
    return super.onKeyUp(keyCode, event);
  }

  /**
   * When isPriShow is set, appends a 30px link that opens PriActivity, drawn in blue with no
   * underline by the UnderlineSpan subclass. LinkMovementMethod makes the ClickableSpan respond to
   * taps, and the transparent highlight hides the press color.
   */
  private void setPri() {
    SpannableStringBuilder spannableStringBuilder =
            new SpannableStringBuilder("");
    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#997B7B7B"))
            , 0,
            spannableStringBuilder.length(),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(30), 0, spannableStringBuilder.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


    if (EidReadCardSdkManager.isPriShow) {
      SpannableString ss = new SpannableString("查看《隐私政策》");
      ss.setSpan(new AbsoluteSizeSpan(30), 0, ss.length(),
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      ss.setSpan(new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
          Intent intent = new Intent(AarReadTravelActivity.this, PriActivity.class);
          startActivity(intent);
        }
      }, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      ss.setSpan(new UnderlineSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
          ds.setColor(Color.parseColor("#3699FF"));
          ds.setUnderlineText(false);
        }
      }, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableStringBuilder.append(ss);
    }
    mTvPri.setText(spannableStringBuilder);
    mTvPri.setMovementMethod(LinkMovementMethod.getInstance());
    mTvPri.setHighlightColor(Color.TRANSPARENT);
  }

  /**
   * Network state seen by the receiver; onNfcEvent and onFailed read it only when network watching
   * is on.
   */
  public boolean mNetBoolean;
  /**
   * Measures latency with DelayUtil using argument 5 and maps the result to an icon and label. For
   * example, a delay of 120 shows the middle "网络一般" state. A failed probe leaves the icon and
   * label unchanged.
   */
  private void getDelayTime() {
    DelayUtil.getDelayTime(5, new OnGetDelayListener() {
      @Override
      public void onSuccess(long delay) {
        // Below 100 is good, from 100 up to below 150 is normal, and everything else is poor.
        // Exactly 150 therefore shows poor.
        if (delay < 100){
          //网络良好
          mNetImg.setImageResource(AppResources.DrawableIds.NET_GOOD);
          mTvNetStatus.setText("网络良好");
        } else if (delay >= 100 && delay < 150){
          //网络一般
          mNetImg.setImageResource(AppResources.DrawableIds.NET_NORMAL);
          mTvNetStatus.setText("网络一般");
        } else {
          //网络较差
          mNetImg.setImageResource(AppResources.DrawableIds.NET_POOR);
          mTvNetStatus.setText("网络较差");
        }
      }

      @Override
      public void onFailed(int code) {

      }
    });
  }

  @Override
  public void onNfcNotEnabled(Boolean isEnabled) {
    //NFC未打开
    if (!isEnabled){
      mHandler.removeMessages(what_init_after);
      if (language.equals("en")){
        tv_msg.setText("The device does not support NFC");
      } else {
        tv_msg.setText("设备不支持NFC");
      }
      mLinearNullNfc.setVisibility(View.VISIBLE);
      linear_read.setVisibility(View.GONE);
      mLinearFirstFive.setVisibility(View.GONE);
      mLinearAfterFive.setVisibility(View.GONE);
    } else {
      registerReceiver();
    }
  }

  private void showAfterFiveGif() {
  }
}
