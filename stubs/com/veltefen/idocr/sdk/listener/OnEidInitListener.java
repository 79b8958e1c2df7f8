// Stand-in for the ID-card SDK's init listener (com.veltefen.idocr.sdk.listener.OnEidInitListener).
package com.veltefen.idocr.sdk.listener;

public interface OnEidInitListener {
    void onSuccess();

    void onFailed(int errorCode);
}
