/*
 * Immutable record of one item selection in an AdapterView: the static factory builds it from the
 * adapter view, the selected child view, its position and its row id. Equality, hashing and
 * toString all cover those four values, with the adapter view held by the superclass and read
 * through view().
 */
package com.veltefen.aar.core;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public final class AdapterViewItemSelectionEvent extends AdapterViewEvent {
    private final View selectedView;
    private final int position;
    private final long itemId;

    /**
     * Returns the supertype so callers see only an AdapterViewEvent; with the constructor private,
     * this is the only way to build one.
     */
    public static @CheckResult
    @NonNull
    AdapterViewEvent create(@NonNull AdapterView<?> view, @NonNull View selectedView,
                            int position, long id) {
        return new AdapterViewItemSelectionEvent(view, selectedView, position, id);
    }

    private AdapterViewItemSelectionEvent(@NonNull AdapterView<?> view, @NonNull View selectedView,
                                          int position, long id) {
        super(view);
        this.selectedView = selectedView;
        this.position = position;
        this.itemId = id;
    }

    public long getItemId() {
        return itemId;
    }

    public int getPosition() {
        return position;
    }

    public @NonNull
    View getSelectedView() {
        return selectedView;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdapterViewItemSelectionEvent)) {
            return false;
        }
        AdapterViewItemSelectionEvent other = (AdapterViewItemSelectionEvent) o;
        // Views are compared by identity rather than equals, so two events match only for the very
        // same view objects.
        return true
                && other.view() == view()
                && other.selectedView == selectedView
                && other.position == position
                && other.itemId == itemId;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = result * 37 + view().hashCode();
        result = result * 37 + selectedView.hashCode();
        result = result * 37 + position;
        // Folds the 64-bit id into 32 bits by XOR of its halves; for example an id of (1L << 32) |
        // 1 contributes 1 ^ 1 = 0.
        result = result * 37 + (int) (itemId ^ (itemId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "AdapterViewItemSelectionEvent{"
                + "view=" + view()
                + ", selectedView=" + selectedView
                + ", position=" + position
                + ", id=" + itemId
                + '}';
    }
}
