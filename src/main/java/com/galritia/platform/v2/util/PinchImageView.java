/*
 * Shows an image through three matrices: baseMatrix fits the drawable into the padded view,
 * userMatrix holds the zoom and pan the user added, and drawMatrix is their product handed to the
 * ImageView. Gestures change only userMatrix. applyMatrix then clamps it with keepInBounds and
 * rebuilds drawMatrix, so every change passes through the same path. A new drawable or a new size
 * resets the zoom and refits the image.
 */
package com.galritia.platform.v2.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose image can be zoomed with two fingers (1x to 4x), zoomed in and back out by
 * a double tap, and moved with one finger while zoomed. At 1x the image is fitted and centred.
 * The image never leaves a gap at an edge it could cover.
 */
public class PinchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix baseMatrix = new Matrix();
    /**
     * Holds only uniform scales and translations, so its X scale value is the zoom and its
     * translation is the pan in view pixels.
     */
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        super(context);
        init(context);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Goes to the superclass because this class's own setScaleType ignores every call.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event makes the detector keep following the gesture; without
                // it the scroll and double-tap callbacks would not arrive.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getCurrentScale() > 1f) {
                    // The distances are the old position minus the new one, so they are negated to
                    // move the image with the finger.
                    userMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    return true;
                }
                // At 1x the drag is declined, leaving it to a parent such as a pager.
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getCurrentScale() > 1f) {
                    reset();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap window has passed, so a double tap never also
                // counts as a click.
                return performClick();
            }
        });
    }

    /** The zoom relative to the fitted image: 1 when not zoomed. */
    public float getCurrentScale() {
        userMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Returns to the fitted, centred image. */
    public void reset() {
        userMatrix.reset();
        applyMatrix();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Always MATRIX: the zoom is done by the matrix.
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (userMatrix == null) {
            // Called from the ImageView constructor (android:src), before the fields exist.
            return;
        }
        userMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (userMatrix == null) {
            return;
        }
        userMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        userMatrix.reset();
        updateBaseMatrix();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        // The gesture detector call comes first in the expression, so it sees every event even
        // when the scale detector already handled it.
        handled = gestureDetector.onTouchEvent(event) || handled;
        if (getCurrentScale() > 1f && getParent() != null) {
            // While zoomed the image takes the drags, so a surrounding pager does not page.
            getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP
                    && event.getActionMasked() != MotionEvent.ACTION_CANCEL);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float current = getCurrentScale();
        // Clamps the resulting zoom to 1 to 4 and scales by only the remaining ratio. At 3x a
        // factor of 2 gives target 4, so 4/3 is applied around the focus point.
        float target = Math.max(1f, Math.min(MAX_SCALE, current * factor));
        float applied = target / current;
        userMatrix.postScale(applied, applied, focusX, focusY);
        applyMatrix();
    }

    /** Fits the drawable into the view, centred (like FIT_CENTER). */
    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // Example: a 400 by 200 drawable in a 1000 by 1000 area is scaled by 2.5 to 1000 by
            // 500 and moved down 250. With no drawable, an unmeasured view or no intrinsic size,
            // baseMatrix stays the identity.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        // Clamping comes before the product is built, so no frame shows the image out of bounds.
        keepInBounds();
        drawMatrix.set(baseMatrix);
        // postConcat applies the user matrix after the fit, so zoom focus points and pan distances
        // are in view pixels.
        drawMatrix.postConcat(userMatrix);
        setImageMatrix(drawMatrix);
    }

    /** Moves the zoomed image back so it covers the view where it can and stays centred where not. */
    private void keepInBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // A fresh matrix, so measuring the displayed bounds leaves baseMatrix unchanged.
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(userMatrix);
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        m.mapRect(rect);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = 0;
        float dy = 0;
        if (rect.width() <= width) {
            // Example: an image 800 wide at left 50 in an area 1000 wide moves by 100 minus 50, so
            // it sits centred at left 100.
            dx = (width - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            // When the image is wider than the area, a gap at the left edge is closed (left 120
            // moves by -120); otherwise a gap at the right edge is closed.
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        if (rect.height() <= height) {
            dy = (height - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        userMatrix.postTranslate(dx, dy);
    }
}
