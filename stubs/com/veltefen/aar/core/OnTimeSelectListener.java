// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener): told the chosen date
// when the time picker is confirmed.
package com.veltefen.aar.core;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
