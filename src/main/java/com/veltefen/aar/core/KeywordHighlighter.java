package com.veltefen.aar.core;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Keyword highlight for search results: every occurrence of the keyword in the text is coloured.
 */
public class KeywordHighlighter {

    private static final int HIGHLIGHT = Color.parseColor("#FEBB0B");

    private KeywordHighlighter() {
    }

    /**
     * Returns the text with each case-insensitive occurrence of keyword coloured; a null text gives
     * an empty string, an empty keyword leaves the text plain.
     */
    public static SpannableString highlight(String text, String keyword) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (text == null || TextUtils.isEmpty(keyword)) {
            return span;
        }
        String lower = text.toLowerCase();
        String key = keyword.toLowerCase();
        int from = lower.indexOf(key);
        while (from >= 0) {
            span.setSpan(new ForegroundColorSpan(HIGHLIGHT), from, from + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = lower.indexOf(key, from + key.length());
        }
        return span;
    }
}
