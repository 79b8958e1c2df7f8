// Stand-in for the ID-card SDK's card channel (com.veltefen.idocr.sdk.listener.VelteFenReadCardCallBack): the app
// sends the SDK's commands to the card over NFC type A or B and returns the card's reply (null: no reply).
package com.veltefen.idocr.sdk.listener;

public interface VelteFenReadCardCallBack {
    byte[] transceiveTypeA(byte[] command);

    byte[] transceiveTypeB(byte[] command);
}
