/*
 * Pages through a fixed list of prebuilt views. instantiateItem adds the view at a position and
 * returns that same view as the page key, so isViewFromObject compares references, and destroyItem
 * removes the view again.
 */
package com.galritia.platform.view.customview;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> pageViews;

    public ViewPagerAdapter(List<View> pageViews) {
        this.pageViews = pageViews;
    }

    //移除不再需要的页面
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        if (null != pageViews) {
            return pageViews.size();
        } else {
            return 0;
        }
    }

    //添加并返回当前位置的页面
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
