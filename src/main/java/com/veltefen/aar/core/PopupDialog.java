/*
 * Builds a menu dialog in code and shows it from the constructor. The two static factories pick
 * the layout: showMenu anchors it at the bottom with a grey gap and a cancel row, and showList
 * centres it at 85% width. The constructor keeps the title, item and cancel rows in fields, so the
 * style setters can restyle them while the dialog is already visible. The listener is called only
 * from an item tap, after dismiss has been called.
 */
package com.veltefen.aar.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galritia.platform.R;

/**
 * A menu of text items: at the bottom with a "取消" row under the items, or centred as a plain
 * list. A tap on an item closes the menu and reports the item to the listener. It is shown at
 * once; the styles may be set on the returned menu afterwards.
 */
public class PopupDialog extends DialogBase {

    private final TextView titleView;
    private final TextView cancelView;
    private final TextView[] itemViews;

    private PopupDialog(Context context, String[] items, OnItemSelectListener listener, boolean bottom) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Rows are at least 50dp tall; at density 3 that is 150 px, truncated to int.
        int rowHeight = (int) (50 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        titleView = newRow(context, rowHeight, 0xFF999999);
        // The title row is created hidden and nothing here sets its text, so it only takes styles.
        titleView.setVisibility(View.GONE);
        root.addView(titleView);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // A null items array gives an empty menu with no rows and an empty itemViews array.
        String[] texts = items == null ? new String[0] : items;
        itemViews = new TextView[texts.length];
        for (int i = 0; i < texts.length; i++) {
            // Dividers go only between items, so n items get n-1 one-pixel lines.
            if (i > 0) {
                list.addView(divider(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView item = newRow(context, rowHeight, 0xFF333333);
            item.setText(texts[i]);
            final int index = i;
            // The dialog is dismissed before the listener is told, and the listener gets both the
            // text and its 0-based position; with a null listener the tap only closes the menu.
            item.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onSelect(texts[index], index);
                }
            });
            itemViews[i] = item;
            list.addView(item);
        }
        // The items sit in a ScrollView so a long list can scroll inside the dialog.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        if (bottom) {
            View gap = new View(context);
            gap.setBackgroundColor(0xFFF2F2F2);
            root.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (8 * density)));
            cancelView = newRow(context, rowHeight, 0xFF666666);
            cancelView.setText("取消");
            cancelView.setOnClickListener(v -> dismiss());
            root.addView(cancelView);
        } else {
            // Centred lists have no cancel row; setCancelTextStyle checks for this null.
            cancelView = null;
        }

        Dialog menu = new Dialog(context, R.style.NormalDialogStyle);
        menu.requestWindowFeature(Window.FEATURE_NO_TITLE);
        menu.setContentView(root);
        menu.setCanceledOnTouchOutside(true);
        dialog = menu;
        menu.show();
        // The window is sized only after show(), and getWindow() may return null, in which case
        // the default size and gravity stay.
        Window window = menu.getWindow();
        if (window != null) {
            int margin = (int) (12 * density);
            int width = context.getResources().getDisplayMetrics().widthPixels - 2 * margin;
            // Width is the screen width minus 12dp on each side, and 85% of that for a centred
            // list. A 1080 px screen at density 3 gives 1080 - 72 = 1008 px at the bottom and
            // (int) 856.8 = 856 px in the centre.
            window.setLayout(bottom ? width : (int) (width * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(bottom ? Gravity.BOTTOM : Gravity.CENTER);
        }
    }

    /** A menu at the bottom of the screen with a cancel row. */
    static PopupDialog showMenu(Context context, String[] items, OnItemSelectListener listener) {
        return new PopupDialog(context, items, listener, true);
    }

    /** A list in the middle of the screen. */
    static PopupDialog showList(Context context, String[] items, OnItemSelectListener listener) {
        return new PopupDialog(context, items, listener, false);
    }

    private static TextView newRow(Context context, int height, int color) {
        TextView row = new TextView(context);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(color);
        row.setMinHeight(height);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private static View divider(Context context) {
        View line = new View(context);
        line.setBackgroundColor(0xFFEEEEEE);
        return line;
    }

    /** The title row's text style (the row stays hidden while the menu has no title). */
    public PopupDialog setTitleStyle(PopupStyle style) {
        if (style != null) {
            style.apply(titleView);
        }
        return this;
    }

    /** The items' text style. */
    public PopupDialog setItemStyle(PopupStyle style) {
        if (style != null) {
            // Each item row gets the same style; for an empty menu this does nothing.
            for (TextView item : itemViews) {
                style.apply(item);
            }
        }
        return this;
    }

    /** The cancel row's text style (bottom menus only). */
    public PopupDialog setCancelTextStyle(PopupStyle style) {
        if (style != null && cancelView != null) {
            style.apply(cancelView);
        }
        return this;
    }
}
