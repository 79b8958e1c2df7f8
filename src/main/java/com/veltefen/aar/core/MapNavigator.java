package com.veltefen.aar.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.galritia.platform.module.common.utils.Constant;
import com.galritia.platform.module.common.utils.CustomToast;

/**
 * Opens the phone's map app on the region the screens show (Constant.ADDRESS, set by the home
 * page's location or region pick). Callers pass only the activity.
 */
public class MapNavigator {

    private MapNavigator() {
    }

    public static void open(Activity activity) {
        if (activity == null) {
            return;
        }
        String address = Constant.ADDRESS;
        if (TextUtils.isEmpty(address)) {
            CustomToast.toastMessage(activity, "暂无地址信息");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CustomToast.toastMessage(activity, "未找到可用的地图应用");
        }
    }
}
