package com.galritia.platform.module.common.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Sharing to WeChat through the WeChat open SDK.
 */
public class ShareUtils {

    /** The WeChat app id the WeChat calls of this app use. */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /** WeChat limits the thumbnail to 32 KB; 150 px keeps it well below. */
    private static final int THUMB_SIZE = 150;

    /**
     * Sends {@code bitmap} as an image message to a WeChat chat, with {@code title} (may be null)
     * as the message title. Without WeChat installed the user is told so and nothing is sent.
     *
     * @return whether the request was handed to WeChat
     */
    public static boolean shareWechat(Activity activity, String title, Bitmap bitmap) {
        if (activity == null || bitmap == null) {
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            CustomToast.toastMessage(activity, "您还没有安装微信，请先安装微信客户端");
            return false;
        }
        api.registerApp(WX_APP_ID);

        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        if (!TextUtils.isEmpty(title)) {
            message.title = title;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(width, height));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
        message.thumbData = toJpeg(thumb);
        if (thumb != bitmap) {
            thumb.recycle();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        boolean sent = api.sendReq(req);
        if (!sent) {
            CustomToast.toastMessage(activity, "分享失败，请稍后重试");
        }
        return sent;
    }

    private static byte[] toJpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
