// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter: the text footer of a refresh layout.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.veltefen.aar.core.RefreshStyle;

public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("上拉加载更多");
    }

    /** How the footer moves while shown; this stand-in has one way, so it returns this footer. */
    public ClassicsFooter setSpinnerStyle(RefreshStyle style) {
        return this;
    }
}
