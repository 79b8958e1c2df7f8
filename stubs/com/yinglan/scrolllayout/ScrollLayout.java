// Stand-in for ScrollLayout (com.yinglan.scrolllayout.ScrollLayout): a panel whose content slides between
// an opened, a closed and an exit position when the app calls for it (it does not follow drags).
package com.yinglan.scrolllayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScrollLayout extends FrameLayout {

    /** Where the panel rests. */
    public enum Status {
        EXIT, OPENED, CLOSED
    }

    /** Scroll callbacks. */
    public interface OnScrollChangedListener {
        /** The panel came to rest at a status. */
        void onScrollFinished(Status currentStatus);

        /** The panel moved: 0 opened, 1 closed, below 0 between closed and exit. */
        void onScrollProgressChanged(float currentProgress);

        /** The panel's content top, in pixels from the top of this layout. */
        void onChildScroll(int top);
    }

    private int minOffset;
    private int maxOffset;
    private int exitOffset;
    private boolean supportExit = true;
    private OnScrollChangedListener listener;
    private Status status = Status.CLOSED;
    /** The status to apply once the layout knows its height. */
    private Status pending;
    private ValueAnimator animator;

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The callers fade this background as the panel moves, so there always is one.
        if (getBackground() == null) {
            setBackground(new ColorDrawable(Color.WHITE));
        }
    }

    /** Content top, in pixels, when the panel is opened. */
    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    /** Content top, in pixels, when the panel is closed. */
    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    /** How many pixels of the panel still show at its exit position. */
    public void setExitOffset(int exitOffset) {
        this.exitOffset = exitOffset;
    }

    /** Whether the panel has an exit position (without one, exiting closes it). */
    public void setIsSupportExit(boolean supportExit) {
        this.supportExit = supportExit;
    }

    /** Whether a sideways drag may move the panel: no drag moves it here, so nothing to keep. */
    public void setAllowHorizontalScroll(boolean allow) {
    }

    /** Told of the panel's moves and of where it comes to rest. */
    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    /** Puts the panel at its exit position at once. */
    public void setToExit() {
        moveTo(Status.EXIT, false);
    }

    /** Slides the panel down to its exit position. */
    public void scrollToExit() {
        moveTo(Status.EXIT, true);
    }

    /** Puts the panel at its opened position at once. */
    public void setToOpen() {
        moveTo(Status.OPENED, false);
    }

    private int topOf(Status target) {
        switch (target) {
            case OPENED:
                return minOffset;
            case EXIT:
                return Math.max(maxOffset, getHeight() - exitOffset);
            default:
                return maxOffset;
        }
    }

    private int currentTop() {
        return -getScrollY();
    }

    private void moveTo(Status target, boolean animate) {
        if (target == Status.EXIT && !supportExit) {
            target = Status.CLOSED;
        }
        if (animator != null) {
            animator.cancel();
        }
        if (getHeight() == 0) {
            pending = target;
            return;
        }
        final Status end = target;
        int to = topOf(end);
        if (!animate) {
            setTop0(to);
            finish(end);
            return;
        }
        animator = ValueAnimator.ofInt(currentTop(), to);
        animator.setDuration(250);
        animator.addUpdateListener(a -> setTop0((Integer) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                finish(end);
            }
        });
        animator.start();
    }

    private void finish(Status end) {
        status = end;
        if (listener != null) {
            listener.onScrollFinished(end);
        }
    }

    /** Moves the content so its top is at top pixels and reports the progress. */
    private void setTop0(int top) {
        scrollTo(0, -top);
        if (listener == null) {
            return;
        }
        float progress;
        if (top <= maxOffset) {
            progress = maxOffset == minOffset ? 0f : (top - minOffset) / (float) (maxOffset - minOffset);
        } else {
            int exitTop = topOf(Status.EXIT);
            progress = exitTop == maxOffset ? 0f : -(top - maxOffset) / (float) (exitTop - maxOffset);
        }
        listener.onScrollProgressChanged(progress);
        listener.onChildScroll(top);
    }

    @Override
    protected void onSizeChanged(int w, int hgt, int oldw, int oldh) {
        super.onSizeChanged(w, hgt, oldw, oldh);
        Status target = pending != null ? pending : status;
        pending = null;
        moveTo(target, false);
    }
}
