// Stand-in for the ID-card SDK's network delay listener (com.veltefen.idocr.sdk.listener.OnGetDelayListener).
package com.veltefen.idocr.sdk.listener;

public interface OnGetDelayListener {
    /** The round trip to the read service, in ms. */
    void onSuccess(long delayTime);

    void onFailed(int errorCode);
}
