package com.galritia.platform.view.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;

import androidx.annotation.NonNull;

import com.galritia.platform.R;
import com.galritia.platform.databinding.ViewDatePickerDialogBinding;

import java.util.Calendar;
import java.util.Date;

/**
 * A bottom dialog with a spinner date picker that shows only the day, the month or the year
 * column, chosen by the three flags. OK reports the picked date to the listener with type
 * {@link #TYPE_CONFIRM}; cancel closes without a report. The picker keeps the last pick, so the
 * next showing starts there.
 */
public class DateTimeDialogOnlyYMD extends Dialog {

    /** The type passed to the listener when the date was confirmed with OK. */
    public static final int TYPE_CONFIRM = 1;

    public interface DateSelectListener {
        void onDateSelected(Date date, int type);
    }

    private final DateSelectListener listener;
    private final boolean showDay;
    private final boolean showMonth;
    private final boolean showYear;
    private final ViewDatePickerDialogBinding binding;

    /**
     * @param showDay   show the day column
     * @param showMonth show the month column
     * @param showYear  show the year column
     */
    public DateTimeDialogOnlyYMD(@NonNull Context context, DateSelectListener listener,
                                 boolean showDay, boolean showMonth, boolean showYear) {
        super(context, R.style.NormalDialogStyle);
        this.listener = listener;
        this.showDay = showDay;
        this.showMonth = showMonth;
        this.showYear = showYear;
        this.binding = ViewDatePickerDialogBinding.inflate(LayoutInflater.from(context));
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.okButton.setOnClickListener(v -> confirm());
        hideColumns();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Shows the dialog; the same as {@link #show()}. */
    public void showDialog() {
        show();
    }

    private void confirm() {
        DatePicker picker = binding.datePicker;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        dismiss();
        if (listener != null) {
            listener.onDateSelected(calendar.getTime(), TYPE_CONFIRM);
        }
    }

    /** Hides the spinner columns that are not wanted (the picker's own "day"/"month"/"year" views). */
    private void hideColumns() {
        setColumnVisible("day", showDay);
        setColumnVisible("month", showMonth);
        setColumnVisible("year", showYear);
    }

    private void setColumnVisible(String name, boolean visible) {
        int id = Resources.getSystem().getIdentifier(name, "id", "android");
        if (id == 0) {
            return;
        }
        View column = binding.datePicker.findViewById(id);
        if (column != null) {
            column.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
