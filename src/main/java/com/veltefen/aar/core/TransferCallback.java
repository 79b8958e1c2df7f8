package com.veltefen.aar.core;

/***
 * 数据传输过程中不同阶段的接口回调
 */
public interface TransferCallback {

    /***
     * 传输开始时调用
     */
    void onStart();

    /***
     * 传输进行中调用，用于传递接收到的数据
     * @param data
     * @param length
     */
    void onData(byte[] data, int length);

    /***
     * 传输完成后调用
     */
    void onComplete();

    /***
     * 传输过程中调用此方法通知传输进度
     * @param progress
     */
    void onProgress(int progress);

    /***
     * 传输失败
     * @param code
     */
    void onFailed(int code);

    /***
     * 传输停止
     */
    void onStop();
}
