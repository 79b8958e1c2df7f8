// Stand-in for the ID-card SDK's read result listener (com.veltefen.idocr.sdk.listener.OnGetResultListener).
package com.veltefen.idocr.sdk.listener;

import com.veltefen.idocr.sdk.bean.VeltefenResult;

public interface OnGetResultListener {
    void onSuccess(VeltefenResult result);

    void onFailed(int errorCode, String msg, String bizId);
}
