package com.veltefen.aar.core;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens and closes on a screen, with its height: the part of the
 * window's content that the visible frame leaves out, counted as the keyboard once it passes 15%
 * of the screen.
 */
public final class KeyboardHeightHelper {

    /** Receives the keyboard's height when it opens and closes. */
    public interface OnKeyboardListener {
        void onKeyboardShow(int height);

        void onKeyboardHide(int height);
    }

    private KeyboardHeightHelper() {
    }

    /** Listens on activity's window until the window goes; the listener hears each change. */
    public static void addKeyboardListener(Activity activity, final OnKeyboardListener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean shown;
            private int lastHeight;

            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                root.getWindowVisibleDisplayFrame(frame);
                int screen = root.getRootView().getHeight();
                if (screen <= 0) {
                    return;
                }
                int height = Math.max(0, screen - frame.bottom);
                boolean open = height > screen * 0.15f;
                if (open && (!shown || height != lastHeight)) {
                    shown = true;
                    lastHeight = height;
                    listener.onKeyboardShow(height);
                } else if (!open && shown) {
                    shown = false;
                    lastHeight = 0;
                    listener.onKeyboardHide(height);
                }
            }
        });
    }
}
