package com.galritia.platform.module.common;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;

import com.galritia.platform.ui.base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Base of the screens that read cards over NFC. While the screen is in front, every discovered
 * tag is sent to it (foreground dispatch) and handed to onNfcEvent. Once the views exist, the NFC
 * state is checked: onNfcError reports a missing or switched-off reader, onNfcNotEnabled reports
 * whether the device has a reader at all (false: none).
 * Subclasses give their layout either by intiLayout/initView/initData or by getViewId/initEvent.
 */
public abstract class BaseNfcActivity extends BaseActivity {

    private NfcAdapter nfcAdapter;
    private PendingIntent nfcIntent;
    private boolean progressShown;
    /** The device's language ("zh", "en", ...); screens show English texts for "en". */
    public String language = Locale.getDefault().getLanguage();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            onNfcError(false);
            onNfcNotEnabled(false);
            return;
        }
        if (!nfcAdapter.isEnabled()) {
            onNfcError(true);
        }
        onNfcNotEnabled(true);
        Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        nfcIntent = PendingIntent.getActivity(this, 0, intent, flags);
        Tag tag = getIntent().getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) {
            onNfcEvent(tag);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            nfcAdapter.enableForegroundDispatch(this, nfcIntent, null, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) {
            onNfcEvent(tag);
        }
    }

    /** A tag was discovered while this screen is in front. */
    public abstract void onNfcEvent(Tag tag);

    /** NFC cannot be used: true when the reader is present but switched off, false when there is none. */
    public void onNfcError(boolean nfcSwitchedOff) {
    }

    /** Whether the device has an NFC reader (false: it has none). */
    public void onNfcNotEnabled(Boolean hasNfc) {
    }

    @Override
    public int intiLayout() {
        return getViewId();
    }

    /** The layout, for screens that give it under this name. */
    public int getViewId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        initEvent();
    }

    /** Finds the views and sets up the screen, for screens that do it under this name. */
    public void initEvent() {
    }

    public void showProgressDialog(String msg) {
        progressShown = true;
        showLoading(msg);
    }

    public void closeProgressDialog() {
        if (progressShown) {
            progressShown = false;
            hideLoading();
        }
    }

    public boolean isShowProgressDialog() {
        return progressShown;
    }

    /** Reads the whole stream and closes it. */
    public byte[] readBytes(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
