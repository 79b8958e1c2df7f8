// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): a bottom dialog with year,
// month and day columns starting at the set date or today; confirm reports the chosen date within the set range.
package com.veltefen.aar.core;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class TimePickerView {

    private static final int FIRST_YEAR = 1900;
    private static final int LAST_YEAR = 2100;

    private final TimePickerBuilder builder;

    TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
    }

    /** Opens the picker; confirm calls the listener with the chosen day (at 00:00) and closes it. */
    public void show() {
        Context context = builder.context;
        Calendar today = builder.date != null ? builder.date : Calendar.getInstance();
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker year = column(context, wheels,
                builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : FIRST_YEAR,
                builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : LAST_YEAR, "年", 0);
        // Month and day wheels always span the full year here, unlike Android-PickerView, which
        // narrows them at the range ends; the confirm handler moves an out-of-range day to the
        // nearest end instead.
        final NumberPicker month = column(context, wheels, 1, 12, "月", 1);
        final NumberPicker day = column(context, wheels, 1, 31, "日", 2);
        year.setValue(today.get(Calendar.YEAR));
        month.setValue(today.get(Calendar.MONTH) + 1);
        NumberPicker.OnValueChangeListener clampDay = (p, o, n) -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year.getValue(), month.getValue() - 1, 1);
            day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        year.setOnValueChangedListener(clampDay);
        month.setOnValueChangedListener(clampDay);
        clampDay.onValueChange(month, 0, 0);
        day.setValue(today.get(Calendar.DAY_OF_MONTH));
        Dialog dialog = new Dialog(context);
        OptionsPickerView.showAtBottom(dialog, OptionsPickerView.frame(context, builder.style, wheels, dialog, v -> {
            if (builder.listener != null) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(year.getValue(), month.getValue() - 1, day.getValue());
                if (builder.startDate != null && c.before(builder.startDate)) {
                    c = day(builder.startDate);
                } else if (builder.endDate != null && c.after(builder.endDate)) {
                    c = day(builder.endDate);
                }
                builder.listener.onTimeSelect(c.getTime(), v);
            }
        }));
    }

    private static Calendar day(Calendar at) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        return c;
    }

    private NumberPicker column(Context context, LinearLayout wheels, int min, int max, String label, int index) {
        NumberPicker p = new NumberPicker(context);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setWrapSelectorWheel(false);
        // With centerLabel true this stub shows no unit label at all, unlike the library, which
        // draws it beside the chosen row.
        p.setFormatter(v -> builder.centerLabel ? String.valueOf(v) : v + label);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.style.contentSize,
                context.getResources().getDisplayMetrics()));
        p.setTranslationX(builder.textXOffset[index]);
        wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return p;
    }
}
