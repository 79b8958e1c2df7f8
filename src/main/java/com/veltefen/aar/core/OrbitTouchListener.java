/*
 * Turns touch drags into an accumulated rotation and reports it to a callback. onTouch feeds each
 * event to a GestureDetector, which calls back onDown, onScroll and onSingleTapUp. Each drag delta
 * is scaled by the sensitivity, rotated by the latest yaw from the orientation listener, and added
 * to the rotation, with the vertical part clamped to ±45. Single taps are passed to an optional
 * TouchListener.
 */
package com.veltefen.aar.core;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

public class OrbitTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationListener {

    public static final float MAX_ANGLE = 45F;

    private final OrbitCallback callback;
    private final GestureDetector detector;
    private final PointF lastTouchPoint = new PointF();
    private final PointF rotation = new PointF();
    private final float sensitivity;
    @Nullable
    private TouchListener touchListener;
    /**
     * volatile because the sensor callback writes this value on a binder thread while touch
     * handling reads it on another thread.
     */
    private volatile float angle;

    public OrbitTouchListener(Context context, OrbitCallback callback, float sensitivity) {
        this.callback = callback;
        this.sensitivity = sensitivity;
        this.detector = new GestureDetector(context, this);
        // Starts at π until the first sensor update arrives.
        this.angle = (float) Math.PI;
    }

    @Override
    @BinderThread
    public void onSensorChanged(float[] matrix, float yaw) {
        // The yaw is stored negated, and onScroll later rotates each drag delta by that value.
        this.angle = -yaw;
    }

    public void setTouchListener(@Nullable TouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        lastTouchPoint.set(event.getX(), event.getY());
        // Returning true claims the gesture, so the detector goes on to report scrolls and taps
        // for it.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        // Deltas are measured from the last stored point rather than from distanceX; for example,
        // a 30 px drag with a sensitivity of 10 gives 3.
        float dx = (event2.getX() - lastTouchPoint.x) / sensitivity;
        float dy = (event2.getY() - lastTouchPoint.y) / sensitivity;
        lastTouchPoint.set(event2.getX(), event2.getY());

        // Rotate the drag delta by the current yaw
        double yaw = angle;
        float cosYaw = (float) Math.cos(yaw);
        float sinYaw = (float) Math.sin(yaw);

        // Calculate new pitch and yaw
        rotation.x -= cosYaw * dx - sinYaw * dy;
        // With a yaw of 0 (cos 1, sin 0), x decreases by dx and y increases by dy; for example, y
        // = 44 plus 3 clamps to 45.
        rotation.y = Math.max(-MAX_ANGLE, Math.min(MAX_ANGLE, rotation.y + sinYaw * dx + cosYaw * dy));
        // The same PointF instance is passed on every call, so the callback must copy it if it
        // needs to keep the values.
        callback.onRotate(rotation);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (touchListener != null) {
            return touchListener.onSingleTapUp(e);
        }
        // Without a listener the tap is not consumed.
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    public interface OrbitCallback {

        void onRotate(PointF rotation);
    }
}
