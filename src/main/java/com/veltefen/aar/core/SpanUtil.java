package com.veltefen.aar.core;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text run by run: append a piece, then style that last piece.
 */
public final class SpanUtil {

    private SpanUtil() {
    }

    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private int start;

        /** Adds a piece; the styling calls that follow apply to it. A null piece adds nothing. */
        public Builder append(CharSequence piece) {
            start = text.length();
            if (piece != null) {
                text.append(piece);
            }
            return this;
        }

        /** Colours the last appended piece. */
        public Builder setForegroundColor(int color) {
            if (text.length() > start) {
                text.setSpan(new ForegroundColorSpan(color), start, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        public SpannableStringBuilder create() {
            return text;
        }
    }
}
