package com.veltefen.aar.core;

/**
 * A pick in a menu or list dialog: the item's text and its index. Callers implement onSelect or
 * onItemSelect; the dialog calls onSelect, which by default goes on to onItemSelect.
 */
public interface OnItemSelectListener {

    default void onSelect(String text, int index) {
        onItemSelect(text, index);
    }

    default void onItemSelect(String text, int index) {
    }
}
