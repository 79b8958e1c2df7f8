// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter: the text footer of a refresh layout.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.veltefen.aar.core.RefreshStyle;

public class ClassicsFooter extends TextView {

    private RefreshStyle style = RefreshStyle.FOOTER_STYLE;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("上拉加载更多");
    }

    /** setSpinnerStyle: how the footer moves while shown; returns this footer. */
    public ClassicsFooter B(RefreshStyle style) {
        this.style = style;
        return this;
    }
}
