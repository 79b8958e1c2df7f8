// Stand-in for Android-PickerView's IPickerViewData (com.bigkoo.pickerview.model.IPickerViewData): an item
// that gives the text a picker shows for it.
package com.veltefen.aar.core;

public interface IPickerViewData {
    String getPickerViewText();
}
