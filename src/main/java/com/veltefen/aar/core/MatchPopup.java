package com.veltefen.aar.core;

import android.app.Activity;

import java.util.List;

/**
 * The match-degree drop-down of the customer match results: the same yes/no condition chips as
 * FilterYnPopup (the category's "difficult" conditions); the chosen ones are reported as a JSON
 * array and as the "diff" value the match request sends.
 */
public class MatchPopup extends FilterYnPopup {

    public interface OnMatchChangeListener {
        void onMatchChanged(String json, String diff);
    }

    public MatchPopup(Activity activity, String categoryId, List<Boolean> selection) {
        super(activity, categoryId, selection);
    }

    public void setChangeListener(final OnMatchChangeListener listener) {
        setSelectListener(listener == null ? null : listener::onMatchChanged);
    }
}
