/*
 * Immutable value holding one caption cue, either text with alignment and optional size settings
 * or a bitmap with a height. Each public constructor fills the fields it omits with fixed defaults
 * and passes everything to the private constructor, the only place fields are set. Numeric fields
 * left out get the UNSET_INT or UNSET_FLOAT values, which the constructors write out as literals.
 */
package com.veltefen.aar.core;

import android.graphics.Bitmap;
import android.text.Layout;

import androidx.annotation.Nullable;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Caption {

    public static final int TEXT_SIZE_TYPE_EMS = 0;
    public static final int TEXT_SIZE_TYPE_FRACTION = 1;
    public static final int TEXT_SIZE_TYPE_FRACTION_IGNORE_PADDING = 2;

    public static final int ANCHOR_TYPE_START = 0;
    public static final int ANCHOR_TYPE_END = 1;

    public static final int LINE_TYPE_LINE = 0;
    public static final int LINE_TYPE_FRACTION = 1;
    public static final int LINE_TYPE_NUMBER = 2;

    /**
     * Marks an int field as not given; the constructors pass Integer.MIN_VALUE directly, so
     * comparing against this constant matches them.
     */
    public static final int UNSET_INT = Integer.MIN_VALUE;
    /**
     * Marks a float field as not given; this is -Float.MAX_VALUE, the same literal the
     * constructors pass.
     */
    public static final float UNSET_FLOAT = -3.4028235E38f;

    /**
     * Shared caption with empty text and every other field at the text-only defaults.
     */
    public static final Caption EMPTY = new Caption("");

    /**
     * These marker annotations have no members, and SOURCE retention means the compiler drops
     * them, so they only document which int fields take these kinds of values.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface TextSizeType {
    }

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnchorType {
    }

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface VerticalType {
    }

    @Nullable
    public final CharSequence text;
    @Nullable
    public final Layout.Alignment alignment;
    @Nullable
    public final Bitmap bitmap;
    public final float position;
    public final int positionAnchor;
    public final int lineType;
    public final float line;
    public final int verticalType;
    public final float width;
    public final float height;
    public final boolean verticalText;
    public final int backgroundColor;
    public final int textSizeType;
    public final float textSize;

    /**
     * Bitmap cue: text and alignment are null, positionAnchor is 0 (ANCHOR_TYPE_START), textSize
     * and textSizeType are unset, and verticalText and backgroundColor are fixed; note that line
     * comes before position in this argument list.
     */
    public Caption(Bitmap bitmap, float line, int verticalType, float position, int lineType, float width, float height) {
        this(null, null, bitmap, position, 0, lineType, line, verticalType, Integer.MIN_VALUE, -3.4028235E38f, width, height, false, -16777216);
    }

    public Caption(CharSequence text) {
        // Alignment is null, and position, anchor, line type, line, vertical type and width all
        // take the unset values.
        this(text, null, -3.4028235E38f, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38f, Integer.MIN_VALUE, -3.4028235E38f);
    }

    public Caption(CharSequence text, @Nullable Layout.Alignment alignment, float position, int positionAnchor, int lineType, float line, int verticalType, float width) {
        this(text, alignment, position, positionAnchor, lineType, line, verticalType, width, false, -16777216);
    }

    public Caption(CharSequence text, @Nullable Layout.Alignment alignment, float position, int positionAnchor, int lineType, float line, int verticalType, float width, int textSizeType, float textSize) {
        // Height stays unset and verticalText false.
        this(text, alignment, null, position, positionAnchor, lineType, line, verticalType, textSizeType, textSize, width, -3.4028235E38f, false, -16777216);
    }

    public Caption(CharSequence text, @Nullable Layout.Alignment alignment, float position, int positionAnchor, int lineType, float line, int verticalType, float width, boolean verticalText, int backgroundColor) {
        // Text size type, text size and height stay unset.
        this(text, alignment, null, position, positionAnchor, lineType, line, verticalType, Integer.MIN_VALUE, -3.4028235E38f, width, -3.4028235E38f, verticalText, backgroundColor);
    }

    /**
     * Text size type and size come before width and height here, unlike in the public
     * constructors.
     */
    private Caption(@Nullable CharSequence text, @Nullable Layout.Alignment textAlignment, @Nullable Bitmap bitmap, float position, int positionAnchor, int lineType, float line, int verticalType, int textSizeType, float textSize, float width, float height, boolean verticalText, int backgroundColor) {
        this.text = text;
        this.alignment = textAlignment;
        this.bitmap = bitmap;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.lineType = lineType;
        this.line = line;
        this.verticalType = verticalType;
        this.width = width;
        this.height = height;
        this.verticalText = verticalText;
        this.backgroundColor = backgroundColor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
    }
}
