// Stand-in for Android-PickerView's IPickerViewData (com.bigkoo.pickerview.model.IPickerViewData, here under the
// app's name r90): an item that gives the text a picker shows for it.
package com.veltefen.aar.core;

public interface r90 {
    String getPickerViewText();
}
