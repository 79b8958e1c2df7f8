/*
 * Shows the user's invitation card, with a QR code drawn from the "qrcode" extra and the
 * invitation code as text, plus actions to copy the code or share a picture of the card. launch is
 * the entry point that packs the extras, and initData reads them after initView has bound the
 * views. onClick copies the code to the clipboard, or takes a snapshot of the card layout and
 * hands it to ShareUtils.shareWechat. shareBitmap is a separate path that saves a bitmap to the
 * media store and opens the system share chooser.
 */
package com.galritia.platform.view.activity.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.QrCodeUtils;
import com.galritia.platform.R;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.module.common.utils.ShareUtils;
import com.galritia.platform.ui.base.BaseActivity;

public class InvitePeersActivity extends BaseActivity {
    @BindView(R.id.status_bar_title)
    public TextView mStatusBarTitle;
    @BindView(R.id.status_bar_right_tv)
    public TextView mStatusBarRight;
    @BindView(R.id.text_yqm)
    public TextView text_yqm;
    @BindView(R.id.iv_invite_code)
    public ImageView imageView;
    public String invitationCode;
    @BindView(R.id.rel_invite)
    public RelativeLayout relBg;

    /**
     * initData reads qrcode and invitation_code back under these same keys.
     */
    public static void launch(Context context,String qrcode,String uid,String invitation_code){
        Intent intent= new Intent(context,InvitePeersActivity.class);
        intent.putExtra("qrcode",qrcode);
        intent.putExtra("uid",uid);
        intent.putExtra("invitation_code",invitation_code);
        context.startActivity(intent);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_invite_peers;
    }

    @Override
    public void initData() {
        mStatusBarTitle.setText("邀请同行");
        mStatusBarRight.setVisibility(View.VISIBLE);
        mStatusBarRight.setText("分享");
        mStatusBarRight.setTextSize(15.0f);
        // The QR image is rendered at 180 by 180 pixels from the raw extra string.
        Bitmap bitmap=QrCodeUtils.createBitmap(getIntent().getStringExtra("qrcode"),180,180);
        imageView.setImageBitmap(bitmap);
        // Kept in a field because the copy button later puts this same value on the clipboard.
        invitationCode = getIntent().getStringExtra("invitation_code");
        text_yqm.setText(invitationCode);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.status_bar_left_image, R.id.button_fz,R.id.status_bar_right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            case R.id.button_fz:
                ClipboardManager clipboardManager= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData data=ClipData.newPlainText("Label",invitationCode);
                clipboardManager.setPrimaryClip(data);
                CustomToast.toastMessage(this,"复制成功");
                break;
            case R.id.status_bar_right_tv:
                // share a snapshot of the invitation card
                relBg.setDrawingCacheEnabled(true);
                relBg.buildDrawingCache();
                Bitmap bitmap = relBg.getDrawingCache();
                if (bitmap!=null){
                    ShareUtils.shareWechat(this,null,bitmap);
                }

                break;
            default:
                break;
        }
    }
    public void shareBitmap(Bitmap bitmap){
        // insertImage stores the bitmap in the shared image collection and returns its content URI
        // as a string, which the send intent attaches as EXTRA_STREAM.
        Uri uri=Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(),bitmap,null,null));
        Intent intent=new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM,uri);
        startActivity(Intent.createChooser(intent,"分享"));
    }
}
