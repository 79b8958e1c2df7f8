// Stand-in for TextBannerView (com.superluo.textbannerlibrary.TextBannerView): a one-line banner that shows
// its items in turn, sliding each up after the other, and reports taps on the shown item.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends ViewFlipper {

    private static final int INTERVAL_MS = 3000;
    private static final int ANIMATION_MS = 300;

    private final List<Object> items = new ArrayList<>();
    private ITextBannerItemClickListener listener;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation a = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);
        a.setDuration(ANIMATION_MS);
        return a;
    }

    /** The items to show; each shows as its text (a CharSequence itself, otherwise its toString()). */
    public void setDatas(List<?> datas) {
        stopFlipping();
        removeAllViews();
        items.clear();
        if (datas == null) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            final Object item = datas.get(i);
            final int index = i;
            items.add(item);
            TextView text = new TextView(getContext());
            text.setSingleLine(true);
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setGravity(Gravity.CENTER_VERTICAL);
            text.setText(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
            text.setOnClickListener(v -> onItemClicked(item, index));
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @SuppressWarnings("unchecked")
    private void onItemClicked(Object item, int index) {
        if (listener != null) {
            listener.onItemClick(item, index);
        }
    }

    /** Told which item was tapped, and its index. */
    public void setItemOnClickListener(ITextBannerItemClickListener<?> listener) {
        this.listener = listener;
    }

    /** Starts showing the items in turn (with more than one item). */
    public void startViewAnimator() {
        if (items.size() > 1) {
            startFlipping();
        }
    }
}
