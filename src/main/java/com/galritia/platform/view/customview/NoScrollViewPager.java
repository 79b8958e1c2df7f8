/*
 * A ViewPager whose swipe paging can be switched off with setScanScroll. While it is disabled,
 * both touch hooks return false, so swipes are neither intercepted nor handled, yet setCurrentItem
 * calls still change pages.
 */
package com.galritia.platform.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager
{
	private boolean scrollEnabled = true;

	public NoScrollViewPager(Context context) {
		super(context);
	}

	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Swiping between pages only works while scrolling is enabled
		return scrollEnabled && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Swiping between pages only works while scrolling is enabled
		return scrollEnabled && super.onTouchEvent(ev);
	}

	/**
	 * scrollTo and both setCurrentItem overloads only delegate to ViewPager, so programmatic moves
	 * ignore scrollEnabled.
	 */
	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}

	// 设置是否允许滑动切换页面
	public void setScanScroll(boolean isCanScroll) {
		this.scrollEnabled = isCanScroll;
	}

	@Override
	public void setCurrentItem(int item) {
		super.setCurrentItem(item);
	}
}
