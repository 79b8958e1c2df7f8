package com.veltefen.aar.core;

import android.content.Context;

/**
 * Entry points for the common dialogs: a message with an OK button, a bottom menu and a
 * centred list.
 */
public class DialogUtils {

    /** A message dialog with an OK button ("确定"). */
    public static PromptDialog showMessageDialog(Context context, String title, String message) {
        return PromptDialog.show(context, title, message);
    }

    /** A menu at the bottom of the screen, with a cancel row. */
    public static PopupDialog showMenu(Context context, String[] items, OnItemSelectListener listener) {
        return PopupDialog.showMenu(context, items, listener);
    }

    /** A list in the middle of the screen. */
    public static PopupDialog showListDialog(Context context, String[] items, OnItemSelectListener listener) {
        return PopupDialog.showList(context, items, listener);
    }
}
