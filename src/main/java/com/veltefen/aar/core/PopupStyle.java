package com.veltefen.aar.core;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text style of a part of a menu dialog: size in sp, colour and boldness. Unset parts keep the
 * dialog's own style.
 */
public class PopupStyle {

    private int textSize = -1;
    private Integer textColor;
    private boolean bold;

    public PopupStyle setTextSize(int sp) {
        this.textSize = sp;
        return this;
    }

    public PopupStyle setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public PopupStyle setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    /** Applies this style to {@code view}. */
    void apply(TextView view) {
        if (textSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        if (textColor != null) {
            view.setTextColor(textColor);
        }
        view.setTypeface(Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
