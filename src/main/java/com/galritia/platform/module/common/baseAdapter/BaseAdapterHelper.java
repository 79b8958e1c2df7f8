/*
 * Lets an adapter row be built once and then reused. get either takes the helper already tagged on
 * a recycled row or inflates a new row and tags it. getView then looks up each child view once and
 * keeps it in a SparseArray keyed by id. The setters return the helper so calls can be chained
 * while filling one row.
 */
package com.galritia.platform.module.common.baseAdapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds one row view of a {@link QuickAdapter} and caches its child views by id. It is stored as
 * the row's tag, so recycled rows reuse it.
 */
public class BaseAdapterHelper {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    private int position;

    private BaseAdapterHelper(Context context, ViewGroup parent, int layoutId, int position) {
        this.position = position;
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it, since the list adds the row itself.
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        this.convertView.setTag(this);
    }

    static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView != null && convertView.getTag() instanceof BaseAdapterHelper) {
            BaseAdapterHelper existing = (BaseAdapterHelper) convertView.getTag();
            // A reused holder still carries the old row's position, so it is updated before the
            // row is filled.
            existing.position = position;
            return existing;
        }
        return new BaseAdapterHelper(context, parent, layoutId, position);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public View getView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }

    public BaseAdapterHelper setText(int viewId, String value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /** Sets the progress of a ProgressBar, clamped to its range. */
    public BaseAdapterHelper setProgress(int viewId, int progress) {
        ProgressBar view = getView(viewId);
        // With a max of 100, a progress of 150 is set as 100 and -5 is set as 0.
        view.setProgress(Math.max(0, Math.min(progress, view.getMax())));
        return this;
    }
}
