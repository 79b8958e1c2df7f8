// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder): styles and builds a
// TimePickerView.
package com.veltefen.aar.core;

import android.content.Context;

import java.util.Calendar;

public class TimePickerBuilder {

    final Context context;
    final OnTimeSelectListener listener;
    final OptionsPickerView.Style style = new OptionsPickerView.Style();
    final int[] textXOffset = new int[6];
    boolean centerLabel = true;
    Calendar date;
    Calendar startDate;
    Calendar endDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The day the wheels start at (today unless set). */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** The first and last day that can be chosen. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int sp) {
        style.contentSize = sp;
        return this;
    }

    /** Row height as a multiple of the text height. */
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        style.lineSpacing = multiplier;
        return this;
    }

    /** Horizontal shift (px) of the year, month, day, hour, minute and second columns' text. */
    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hour, int minute, int second) {
        int[] o = {year, month, day, hour, minute, second};
        System.arraycopy(o, 0, textXOffset, 0, 6);
        return this;
    }

    /** true: the unit label (年/月/日) only beside the chosen row; false: on every row. */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    /** Colour of the lines around the chosen row. */
    public TimePickerBuilder setDividerColor(int color) {
        style.dividerColor = color;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
