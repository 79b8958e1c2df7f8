/*
 * Shows the front and back of an identity card as images, drawn from data passed in the launching
 * Intent. initData reads a ReadCardInfo, decodes its Base64 photo, packs the fields into an
 * IdentityCard and hands it to IdentityCardDrawer. The drawer's listener shows a loading dialog on
 * start and hides it on success or on error. On success, both sides get rounded corners and go
 * into the two image views bound by ButterKnife. Back and the title bar's left image both show the
 * same prompt, and only its OK button closes the page; onDestroy releases the shared EidReader and
 * the drawer.
 */
package com.galritia.platform.view.activity.readcard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltefen.aar.core.DialogBase;
import com.veltefen.aar.core.IdentityCard;
import com.veltefen.aar.core.IdentityCardDrawListener;
import com.veltefen.aar.core.CardBitmaps;
import com.veltefen.aar.core.PromptDialog;
import com.veltefen.aar.core.EidReader;
import com.veltefen.aar.core.DialogButtonListener;
import com.veltefen.aar.core.IdentityCardDrawer;
import com.galritia.platform.R;
import com.galritia.platform.module.readcard.ReadCardInfo;
import com.galritia.platform.ui.base.BaseActivity;

public class ReadIdCardInfoActivity extends BaseActivity {
    @BindView(R.id.status_bar_title)
    public TextView title;
    @BindView(R.id.iv_read_card_front)
    public ImageView ivFront;
    @BindView(R.id.iv_read_card_back)
    public ImageView ivBack;
    /**
     * Created in initData and released in onDestroy; the null check there covers destruction
     * before initData has run.
     */
    private IdentityCardDrawer cardReader;

    @Override
    public int intiLayout() {
        return R.layout.activity_id_card_info;
    }

    @Override
    public void initData() {
        // The Intent must carry a ReadCardInfo under "data"; if it does not, info is null and the
        // lines below throw.
        ReadCardInfo info = getIntent().getParcelableExtra("data");
        cardReader = IdentityCardDrawer.with(this);
        // Android's Base64.decode throws IllegalArgumentException on malformed input, so a bad
        // picture string aborts initData.
        byte[] bytes = Base64.decode(info.getPicture(), Base64.DEFAULT);
        // decodeByteArray returns null for bytes it cannot decode, and that value is passed on
        // into IdentityCard unchanged.
        Bitmap iconBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The start and end times are joined with nothing between them, so any separator must
        // already be part of one of the two strings.
        IdentityCard identityCard = new IdentityCard(info.getName(), info.getSex(), info.getNation(), info.getBirthDate(),
                info.getAddress(), info.getIdnum(), info.getSigningOrganization(),
                info.getBeginTime() + info.getEndTime(), iconBitmap);
        // Progress is reported only through the listener; onStart raises the loading dialog, and
        // every other path must call hideLoading.
        cardReader.draw(identityCard, new IdentityCardDrawListener() {
            @Override
            public void onError(Throwable throwable) {
                ReadIdCardInfoActivity.this.hideLoading();
                Toast.makeText(ReadIdCardInfoActivity.this, "图片加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDrawn(IdentityCard iDCardInfo) {
                ReadIdCardInfoActivity.this.hideLoading();
                // Both sides use the same corner rounding, so the two images match.
                ReadIdCardInfoActivity.this.ivFront.setImageBitmap(CardBitmaps.roundCorners(iDCardInfo.getFront(), 2.0f));
                ReadIdCardInfoActivity.this.ivBack.setImageBitmap(CardBitmaps.roundCorners(iDCardInfo.getBack(), 2.0f));
            }

            @Override
            public void onStart() {
                ReadIdCardInfoActivity.this.showLoading("加载中...");
            }
        });

    }
    @Override
    public void initView(Bundle savedInstanceState) {
        title.setText("身份信息");
    }

    /**
     * super is never called, so back never closes the page by itself. finish runs only inside the
     * OK callback, after dismiss() is called on the dialog.
     */
    @Override
    public void onBackPressed() {
        // Cancel just closes the prompt and the page stays open.
        PromptDialog.showWithCancel(ReadIdCardInfoActivity.this, "提示", "平台不会留存识别到的信息，页面关闭后无法再次查看已识别的信息。", "确定", "取消").setOnOkClick(new DialogButtonListener() {
            @Override
            public boolean onClick(DialogBase baseDialog, View v) {
                // Dismissing before finish keeps the dialog from outliving the activity's window.
                baseDialog.dismiss();
                finish();
                return true;
            }
        });
    }

    @OnClick({R.id.status_bar_left_image})
    public void onClick(View v) {
       // The id is checked even though only one view is bound to this method, so more ids can be
       // added to the annotation later.
       if(v.getId() ==R.id.status_bar_left_image){
           PromptDialog.showWithCancel(ReadIdCardInfoActivity.this, "提示", "平台不会留存识别到的信息，页面关闭后无法再次查看已识别的信息。", "确定", "取消").setOnOkClick(new DialogButtonListener() {
               @Override
               public boolean onClick(DialogBase baseDialog, View v) {
                   baseDialog.dismiss();
                   finish();
                   return true;
               }
           });
       }
    }


    @Override
    public void onDestroy() {
        // Releases the static shared reader whenever this page is destroyed, before the drawer.
        EidReader.reader.release();
        if (cardReader != null) {
            cardReader.release();
        }
        // super.onDestroy runs last, after both readers are released.
        super.onDestroy();
    }


}
