// Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener): told the chosen
// position of each column when the options picker is confirmed.
package com.veltefen.aar.core;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
