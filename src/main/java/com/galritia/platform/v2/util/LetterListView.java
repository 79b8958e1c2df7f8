/*
 * Vertical A to Z index strip: it divides its height into equal slots, one per letter, draws each
 * letter in its slot and reports the letter under the finger as the user presses or drags. Touch
 * handling and drawing share the selected index and the pressed flag, so each touch change calls
 * invalidate, and onDraw enlarges and recolours the selected letter and fills the background while
 * pressed. On release or cancel the selection clears and the listener is told the touch ended.
 */
package com.galritia.platform.v2.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class LetterListView extends View {
    private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z"};
    /**
     * Index into letters of the highlighted letter, or -1 when none is selected.
     */
    public int selectedIndex = -1;
    private TouchLetterListener listener;
    private Paint paint = new Paint();
    private boolean pressed = false;//按钮是否按下
    private int normalColor = Color.BLACK;//常规状态的字体颜色，默认黑色
    private int selectedColor = Color.BLUE;//被点击后，选中的字体颜色，默认蓝色
    /**
     * A value of 0 is a fully transparent colour, so the pressed background cannot be seen unless
     * this is changed.
     */
    private int backgroundColor = 0;//按钮按下后的背景颜色
    private Context context;
    private int textSize;

    public LetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public LetterListView(Context context) {
        super(context);
        setup(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelectedIndex = selectedIndex;
        final TouchLetterListener touchLetterListener = listener;
        // Maps the touch y to a slot by its share of the view height; with a height of 520, y =
        // 100 gives 100 / 520 * 26 = 5, the letter F. This local shadows the field, so the field
        // is written through this.selectedIndex.
        final int selectedIndex = (int) (y / getHeight() * letters.length);

        switch (action) {
            case MotionEvent.ACTION_DOWN://按下
                pressed = true;
                if (oldSelectedIndex != selectedIndex) {
                    // The bounds check drops touches below the last slot; the cast truncates
                    // toward zero, so a touch just above the top still maps to index 0. The
                    // selection and redraw happen only when a listener is set.
                    if (touchLetterListener != null && selectedIndex >= 0 && selectedIndex < letters.length) {
                        touchLetterListener.onTouchLetter(letters[selectedIndex]);
                        this.selectedIndex = selectedIndex;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (oldSelectedIndex != selectedIndex) {
                    if (touchLetterListener != null && selectedIndex >= 0 && selectedIndex < letters.length) {
                        touchLetterListener.onTouchLetter(letters[selectedIndex]);
                        this.selectedIndex = selectedIndex;
                        invalidate();
                    }
                }
                break;

            case MotionEvent.ACTION_UP://抬起
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // Resetting to -1 lets the next press on the same letter fire the callback again.
                pressed = false;
                this.selectedIndex = -1;
                invalidate();
                if (touchLetterListener != null) {
                    touchLetterListener.onTouchUp();
                }
                break;
            default:
                break;
        }
        // Returning true consumes every event, so the view keeps receiving the rest of the
        // gesture.
        return true;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pressed) {
            canvas.drawColor(backgroundColor);
        }
        int height = getHeight();
        int width = getWidth();
        // Integer division leaves any leftover pixels unused at the bottom; with a height of 520
        // each slot is 20 px.
        int singleHeight = height / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(normalColor);
            paint.setTextSize(textSize);
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            if (i == selectedIndex) {
                paint.setTextSize(textSize * 2);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                paint.setColor(selectedColor);
                paint.setFakeBoldText(true);
            }
            // x坐标等于中间-字符串宽度的一半.
            float x = width / 2 - paint.measureText(letters[i]) / 2;
            // The baseline sits at the bottom of the slot, so in that example letter 0 is drawn at
            // y = 20.
            float y = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], x, y, paint);
            // Reset clears the selected style so the next letter starts from defaults, which the
            // loop then sets again.
            paint.reset();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setOnTouchingLetterChangedListener(TouchLetterListener listener) {
        this.listener = listener;
    }

    public interface TouchLetterListener {
        void onTouchLetter(String letter);

        void onTouchUp();
    }

    //保存上下文并设定字体大小
    public void setup(Context context) {
        this.context = context;
        // Converts 10 sp to pixels for the current display and truncates the result to an int; the
        // selected letter is drawn at twice this size.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
    }

}
