/*
 * A FrameLayout title bar whose toolbar, title text, right-hand image and right-hand text are
 * bound by ButterKnife once inflation finishes. Callers configure it through the setter methods,
 * which check their main view for null before setting a background, navigation icon, title or
 * text. They then pass through setView or setToolBarView, which makes the view visible and
 * attaches the click listener. Binding happens in onFinishInflate, so the setters do nothing
 * useful before the layout has been inflated.
 */
package com.galritia.platform.module.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galritia.platform.R;

public class TopTitleView extends FrameLayout {

        @BindView(R.id.toolbar)
        public Toolbar toolBar;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.img_right_sub)
        public ImageView imgRightSub;
        @BindView(R.id.tv_right_sub)
        public TextView tvRightSub;


        /**
         * Only this two-argument constructor exists, which is the one layout inflation calls, so
         * the view can be built from XML but not from code with a context alone.
         */
        public TopTitleView(Context context, AttributeSet attrs) {
                super(context, attrs);

        }

        /**
         * Shows the toolbar, changes its background only when resId is non-zero, and sets the
         * navigation listener only when one is given. Every caller passes 0, so any background set
         * beforehand stays.
         */
        private void setToolBarView(Toolbar view, int resId, View.OnClickListener listener) {
                if (null != view) {
                        view.setVisibility(VISIBLE);
                        if (0 != resId) {
                                view.setBackgroundResource(resId);
                        }
                        if (listener != null) {
                                view.setNavigationOnClickListener(listener);
                        }
                }
        }

        /**
         * Follows the same rules as setToolBarView but works on any view and its ordinary click
         * listener; a null view is ignored.
         */
        private void setView(View view, int resId, View.OnClickListener listener) {
                if (null != view) {
                        view.setVisibility(VISIBLE);
                        if (0 != resId) {
                                view.setBackgroundResource(resId);
                        }
                        if (listener != null) {
                                view.setOnClickListener(listener);
                        }
                }
        }

        @Override
        public void onFinishInflate() {
                super.onFinishInflate();
                // Child views exist only after inflation, so binding here fills the public fields;
                // until then they are null, which the setters' null checks cover.
                ButterKnife.bind(this);
                // Enables the drawing cache for this view and requests cached drawing for its
                // children.
                setDrawingCacheEnabled(true);
                setAlwaysDrawnWithCacheEnabled(true);
        }

        public void setRightDraw(int drawId, View.OnClickListener listener) {
                if (imgRightSub != null) {
                        // The drawable is applied as the background, not the image source, and
                        // setView gets 0 so it does not overwrite it.
                        imgRightSub.setBackgroundResource(drawId);
                        imgRightSub.setVisibility(View.VISIBLE);
                        setView(imgRightSub, 0, listener);
                }
        }

        public void setToolbarBackGround(int bgId, String title, int titleColor, View.OnClickListener listener) {
                if (toolBar != null) {
                        toolBar.setBackgroundResource(bgId);
                        toolBar.setNavigationIcon(R.drawable.ic_back);
                        // This overload fixes the title colour to R.color.white and the navigation
                        // icon to ic_back.
                        tvTitle.setText(title);
                        tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(R.color.white));
                        setToolBarView(toolBar, 0, listener);
                }
        }

        /**
         * 用于修改不同返回的图标
         */
        public void setToolbarOtherNavigation(int bgId, int drawId, String title, int titleColor, View.OnClickListener listener) {
                if (toolBar != null) {
                        toolBar.setBackgroundResource(bgId);
                        toolBar.setNavigationIcon(drawId);
                        tvTitle.setText(title);
                        // titleColor must be a colour resource id resolved through getColor, not a
                        // packed ARGB value.
                        tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(titleColor));
                        setToolBarView(toolBar, 0, listener);
                }
        }

        public void setTvRightSub(String text, int resId, View.OnClickListener listener) {
                if (tvRightSub != null) {
                        // The text colour is fixed to white. setView gets 0, so only visibility
                        // and the listener change and the background is left alone.
                        tvRightSub.setTextColor(tvRightSub.getContext().getResources().getColor(R.color.white));
                        tvRightSub.setText(text);
                        setView(tvRightSub, 0, listener);
                }
        }

        public void setToolbarBackGround(int bgId, int drawId, String title, int titleColor, View.OnClickListener listener) {
                if (toolBar != null) {
                        // This overload takes its background and icon from fixed resources,
                        // R.color.title_end and ic_back, and uses a white title.
                        toolBar.setBackgroundResource(R.color.title_end);
                        toolBar.setNavigationIcon(R.drawable.ic_back);
                        tvTitle.setText(title);
                        tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(R.color.white));
                        setToolBarView(toolBar, 0, listener);
                }
        }

        public void setToolbarBackGround(int bgId, int drawId, View.OnClickListener listener) {
                if (toolBar != null) {
                        toolBar.setBackgroundResource(bgId);
                        // Changes the background, icon and listener but leaves the title text and
                        // colour untouched.
                        toolBar.setNavigationIcon(drawId);
                        setToolBarView(toolBar, 0, listener);
                }
        }
}
