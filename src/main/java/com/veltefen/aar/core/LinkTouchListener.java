/*
 * Makes ClickableSpans inside a TextView respond to touch. Both DOWN and UP are mapped to a
 * character offset and checked for spans there, but onClick fires only on UP. A single instance is
 * created lazily on the first getInstance call and then shared.
 */
package com.veltefen.aar.core;

import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class LinkTouchListener implements View.OnTouchListener {

    private static LinkTouchListener instance;


    public static LinkTouchListener getInstance(){
        if(instance == null){
            instance = new LinkTouchListener();
        }
        return instance;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        //得到该控件的TextView类
        TextView widget = (TextView) v;

        //获得TextView上的字符串
        CharSequence text = widget.getText();
        // The span lookup needs a Spannable, so the current text is wrapped before querying it.
        Spannable stext = Spannable.Factory.getInstance().newSpannable(text);
        int action = event.getAction();
        boolean b = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN;

        if(b){
            //获取相对于该控件的x,y坐标
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Turns view coordinates into layout coordinates by removing padding and adding
            // scroll: a touch at y=50 with top padding 10 and scrollY 30 maps to layout y=70.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            //获得TextView的布局
            Layout layout = widget.getLayout();

            //y坐标所在的行
            int line = layout.getLineForVertical(y);
            //offset代表游标位置
            int off = layout.getOffsetForHorizontal(line, x);

            //根据游标和字符串的位置，获取被点击的点击区域，里面有ClickSpan类
            ClickableSpan[] link = stext.getSpans(off, off, ClickableSpan.class);
            // Returning true on DOWN claims the gesture so the matching UP still reaches this
            // listener; returning false leaves the event to the TextView.
            if (link.length != 0) {
                if (action==MotionEvent.ACTION_UP) {
                    //点击
                    link[0].onClick(widget);
                    Log.e("wkm","点击-------"+link[0]);
                }
                return true;
            } else {
                return false;
            }
        }
        // Other actions, such as MOVE or CANCEL, are never consumed.
        return false;

    }
}
