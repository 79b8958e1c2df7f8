// Stand-in for the ID-card SDK's reader (com.veltefen.idocr.sdk.VelteFenSE). It asks the card to answer over
// the app's NFC channel; there is no card-verification service here, so a read ends in onFailed: NO_CARD when
// the card does not answer, NO_SERVICE when it does.
package com.veltefen.idocr.sdk;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcB;
import android.os.Handler;
import android.os.Looper;

import com.veltefen.idocr.sdk.bean.VeltefenInitParams;
import com.veltefen.idocr.sdk.listener.OnGetResultListener;
import com.veltefen.idocr.sdk.listener.VelteFenReadCardCallBack;

public class VelteFenSE {

    /** The SDK was not given its parameters. */
    public static final int NOT_INITIALIZED = -93000;
    /** No card answered. */
    public static final int NO_CARD = -93001;
    /** The card-verification service cannot be reached. */
    public static final int NO_SERVICE = -93003;

    /** SELECT of the card's main file, the first command of a read. */
    private static final byte[] SELECT_MF = {0x00, (byte) 0xA4, 0x00, 0x00, 0x02, 0x3F, 0x00};

    private final VeltefenInitParams params;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int readType;
    private int readCount;

    VelteFenSE(VeltefenInitParams params) {
        this.params = params;
    }

    /** Which kind of card is read (1: second-generation ID card). */
    public void setReadType(int readType) {
        this.readType = readType;
    }

    /** How many reads have been made with this instance. */
    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    /** Frees the reader: the read count starts again from 0. */
    public void release() {
        readCount = 0;
    }

    /** Reads an ID card through the app's channel, reporting to listener. */
    public int readIDCard(int type, VelteFenReadCardCallBack channel, OnGetResultListener listener) {
        return read(() -> channel == null ? null : channel.transceiveTypeB(SELECT_MF), listener);
    }

    /** The same read against a private read service at url. */
    public int readIDCard_private(String url, int type, VelteFenReadCardCallBack channel, OnGetResultListener listener) {
        return readIDCard(type, channel, listener);
    }

    /** Reads an ID card from an NFC tag (type B). */
    public int readIDCard(Tag tag, OnGetResultListener listener) {
        return read(() -> {
            NfcB nfcB = tag == null ? null : NfcB.get(tag);
            if (nfcB == null) {
                return null;
            }
            try {
                if (!nfcB.isConnected()) {
                    nfcB.connect();
                }
                return nfcB.transceive(SELECT_MF);
            } finally {
                nfcB.close();
            }
        }, listener);
    }

    /** Reads a travel permit from an NFC tag (ISO-DEP, type A); num, birth and validity unlock it. */
    public int readTravel(Tag tag, String num, String birth, String validity, boolean readPhoto,
                          VelteFenReadCardCallBack channel, OnGetResultListener listener) {
        return read(() -> {
            if (channel != null) {
                return channel.transceiveTypeA(SELECT_MF);
            }
            IsoDep isoDep = tag == null ? null : IsoDep.get(tag);
            return isoDep == null ? null : isoDep.transceive(SELECT_MF);
        }, listener);
    }

    private interface Exchange {
        byte[] run() throws Exception;
    }

    /** Runs the card exchange off the main thread and reports the outcome on it; returns 0 (started). */
    private int read(Exchange exchange, OnGetResultListener listener) {
        readCount++;
        new Thread(() -> {
            byte[] reply;
            try {
                reply = params == null ? null : exchange.run();
            } catch (Exception e) {
                reply = null;
            }
            final int code;
            final String msg;
            if (params == null) {
                code = NOT_INITIALIZED;
                msg = "SDK未初始化";
            } else if (reply == null || reply.length < 2) {
                code = NO_CARD;
                msg = "未检测到证件";
            } else {
                code = NO_SERVICE;
                msg = "读卡服务不可用";
            }
            if (listener != null) {
                main.post(() -> listener.onFailed(code, msg, ""));
            }
        }, "VelteFenSE-read").start();
        return 0;
    }
}
