/*
 * Immutable record of one layout change of a View, holding its new bounds (left, top, right,
 * bottom) and its previous ones. The constructor is private, so create is the only way to build an
 * instance. equals, hashCode and toString cover all eight coordinates, and equals and hashCode
 * also cover the view.
 */
package com.veltefen.aar.core;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import com.jakewharton.rxbinding.view.ViewEvent;

public final class ViewLayoutChangeEvent extends ViewEvent<View> {
    private final int oldTop;
    private final int bottom;
    private final int oldBottom;
    private final int oldLeft;
    private final int left;
    private final int right;
    private final int oldRight;
    private final int top;

    /**
     * Arguments run new left, top, right, bottom, then old left, top, right, bottom; since all of
     * them are ints, a mixed-up order silently swaps fields.
     */
    @CheckResult
    @NonNull
    public static ViewLayoutChangeEvent create(@NonNull View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        return new ViewLayoutChangeEvent(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    public int getBottom() {
        return this.bottom;
    }

    public int getLeft() {
        return this.left;
    }

    public int getOldBottom() {
        return this.oldBottom;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ViewLayoutChangeEvent)) {
            return false;
        }
        ViewLayoutChangeEvent viewLayoutChangeEvent = (ViewLayoutChangeEvent) obj;
        // The view is matched by reference, so events for equal but distinct view objects differ.
        return viewLayoutChangeEvent.view() == view() && viewLayoutChangeEvent.left == this.left && viewLayoutChangeEvent.top == this.top && viewLayoutChangeEvent.right == this.right && viewLayoutChangeEvent.bottom == this.bottom && viewLayoutChangeEvent.oldLeft == this.oldLeft && viewLayoutChangeEvent.oldTop == this.oldTop && viewLayoutChangeEvent.oldRight == this.oldRight && viewLayoutChangeEvent.oldBottom == this.oldBottom;
    }

    public int getOldLeft() {
        return this.oldLeft;
    }

    public int getOldRight() {
        return this.oldRight;
    }

    public int getOldTop() {
        return this.oldTop;
    }

    public int hashCode() {
        // Starts from 629, which is 17 * 37, and folds each field in the same order equals checks
        // them, multiplying by 37 at each step; int overflow wraps.
        return ((((((((((((((((629 + view().hashCode()) * 37) + this.left) * 37) + this.top) * 37) + this.right) * 37) + this.bottom) * 37) + this.oldLeft) * 37) + this.oldTop) * 37) + this.oldRight) * 37) + this.oldBottom;
    }

    public int getRight() {
        return this.right;
    }

    public int getTop() {
        return this.top;
    }

    private ViewLayoutChangeEvent(@NonNull View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        super(view);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.oldLeft = oldLeft;
        this.oldTop = oldTop;
        this.oldRight = oldRight;
        this.oldBottom = oldBottom;
    }

    public String toString() {
        // The view is left out of the text, so events for different views with the same bounds
        // print alike.
        return "ViewLayoutChangeEvent{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", oldLeft=" + this.oldLeft + ", oldTop=" + this.oldTop + ", oldRight=" + this.oldRight + ", oldBottom=" + this.oldBottom + '}';
    }
}
