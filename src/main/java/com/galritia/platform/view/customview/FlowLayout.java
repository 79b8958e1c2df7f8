/*
 * Arranges TextView chips left to right, wrapping to a new row whenever the next child would pass
 * the width left after padding, and lets each chip be toggled selected or removed.
 * setDifficultBeans or setStringItems rebuild the children through addTextView and attach click
 * handlers that update selectedBeans, checkStates or selectedStrings and notify the
 * OnItemClickListener. onMeasure computes one ChildRect per child in child order, and onLayout
 * places children from that list, so layout depends on a measure pass having run over the same
 * children. Touch handling intercepts a vertical drag once it passes touchSlop and, when
 * scrollable, scrolls the content.
 */
package com.galritia.platform.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galritia.platform.R;
import com.galritia.platform.module.ProductFilterBean;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {


    /**
     * Holds the TextView inflated by the most recent addTextView call; each call overwrites it.
     */
    public TextView lastTextView;

    /**
     * The callback receives the tapped chip's title, the model item (a DifficultBean or a String,
     * depending on which setter built the chips) and the parent passed to that setter.
     */
    public interface OnItemClickListener {
        <M> void onItemClick(String value, M item, ViewGroup parent);
    }

    private float textSize;
    private int textColor;
    private int selectedTextColor;
    private float lineSpacing;
    private int dividerColor;
    private int backgroundRes;
    private int selectedBackgroundRes;
    private float itemPadding;
    private int borderColor;
    private boolean deleteMode;
    // 每个子 View 在 onMeasure 中算出的布局位置，供 onLayout 使用
    private List<ChildRect> childRects = new ArrayList<>();
    private List<String> selectedStrings = new ArrayList<>();
    private List<ProductFilterBean.DifficultBean> selectedBeans = new ArrayList<>();
    /**
     * Per-item selection flags supplied by the caller of setDifficultBeans; a click on chip i
     * writes index i, so the list needs at least as many entries as there are items.
     */
    public List<Boolean> checkStates;
    private OnItemClickListener itemClickListener;
    private boolean scrollable;
    private int viewportHeight;
    private int contentHeight;
    /**
     * Scroll position committed at the end of each drag; moves during a drag are applied relative
     * to it.
     */
    private int scrollOffset = 0;
    private int touchStartY;
    private int scrollDelta;
    private boolean touching;
    private boolean intercepting;
    private int interceptStartY = 0;
    private boolean touchDownFlag;
    // 触发滑动的最小值，不同设备、不同用户的滑动触发条件一般不同，因此应该给个默认值
    private int touchSlop = 10;


    public FlowLayout(Context context) {
        this(context, null);
    }

    /**
     * Only this constructor reads the styled attributes; the one-argument constructor and direct
     * three-argument calls leave the style fields at their zero defaults.
     */
    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        parseAttributes(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressLint("ResourceAsColor")
    private void parseAttributes(Context context, AttributeSet attrs) {
        // Entries are read by index into the FlowLayout styleable, and each falls back to the
        // field's current value when the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);

        textSize = typedArray.getDimension(8, textSize);
        textColor = typedArray.getColor(6, textColor);
        selectedTextColor = typedArray.getColor(7, selectedTextColor);
        lineSpacing = typedArray.getDimension(5, lineSpacing);
        dividerColor = typedArray.getColor(3, dividerColor);
        backgroundRes = typedArray.getResourceId(0, backgroundRes);
        selectedBackgroundRes = typedArray.getResourceId(1, selectedBackgroundRes);
        itemPadding = typedArray.getDimension(4, itemPadding);
        borderColor = typedArray.getColor(2, borderColor);
        typedArray.recycle();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    public List<ProductFilterBean.DifficultBean> getSelectList() {
        return this.selectedBeans;
    }

    public void addTextView(LayoutInflater inflater, String tvName) {
        // Inflated with attachToRoot false so the layout params come from this view, then added
        // explicitly by addView below.
        View root = inflater.inflate(R.layout.view_filter_text, this, false);
        lastTextView = root.findViewById(R.id.tv_hot_search_text);
        // getDimension returns pixels while setTextSize(float) expects sp, so dividing by
        // scaledDensity converts back; for example, 42 px at a scaled density of 3.0 gives 14 sp.
        lastTextView.setTextSize(textSize / this.getContext().getResources().getDisplayMetrics().scaledDensity);
        lastTextView.setTextColor(textColor);
        lastTextView.setText(tvName);
        lastTextView.setBackgroundResource(backgroundRes);
        addView(root);
    }

    /**
     * Acts only when selectedBeans is non-empty: for each true flag it flips that child's selected
     * state and restores the unselected colour and background, then empties selectedBeans, leaving
     * the caller's flag list unchanged.
     */
    public void updateSelection(List<Boolean> listPosition) {
        if (selectedBeans.size() > 0) {
            for (int i = 0; i < listPosition.size(); i++) {
                if (listPosition.get(i)) {
                    TextView textView = (TextView) getChildAt(i);
                    textView.setSelected(!textView.isSelected());
                    textView.setTextColor(textColor);
                    textView.setBackgroundResource(backgroundRes);
                }
            }
            selectedBeans.clear();
        }
    }


    public void clearChildViews() {
        this.removeAllViews();
    }

    public boolean isDeleteMode() {
        return deleteMode;
    }

    public void clearItemClickListener() {
        itemClickListener = null;
    }

    /**
     * Clears the selection and rebuilds one chip per item; on a null or empty list it returns
     * before storing states, so checkStates keeps its earlier value.
     */
    public void setDifficultBeans(final List<ProductFilterBean.DifficultBean> items, final ViewGroup parent, List<Boolean> states) {
        this.removeAllViews();
        selectedBeans.clear();
        if (items == null || items.size() == 0) {
            return;
        }
        checkStates = states;
        for (int i = 0; i < items.size(); i++) {
            final String title = items.get(i).getTitle();
            this.addTextView(LayoutInflater.from(getContext()), title);
            // Items already marked selected start with the selected look and are counted in
            // selectedBeans, matching what a click would do.
            if (items.get(i).isSelect()) {
                getChildAt(i).setSelected(true);
                ((TextView) getChildAt(i)).setTextColor(selectedTextColor);
                getChildAt(i).setBackgroundResource(selectedBackgroundRes);
                selectedBeans.add(items.get(i));
            }
            // The index is captured per chip, so child i and items.get(i) stay paired until the
            // next rebuild.
            final int index = i;
            getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In delete mode the item is removed from the caller's own list and the whole
                    // view is rebuilt, which renumbers the remaining chips and resets
                    // selectedBeans from each item's isSelect flag.
                    if (isDeleteMode()) {
                        items.remove(index);
                        setDifficultBeans(items, parent, states);
                    } else {
                        // The child at this index is the root inflated by addTextView, which the
                        // code handles as the TextView itself.
                        TextView textView = (TextView) getChildAt(index);
                        textView.setSelected(!textView.isSelected());
                        if (textView.isSelected()) {
                            checkStates.set(index, true);
                            textView.setTextColor(selectedTextColor);
                            textView.setBackgroundResource(selectedBackgroundRes);
                            selectedBeans.add(items.get(index));
                        } else {
                            checkStates.set(index, false);
                            textView.setTextColor(textColor);
                            textView.setBackgroundResource(backgroundRes);
                            selectedBeans.remove(items.get(index));
                        }
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(title, items.get(index), parent);
                        }
                    }
                }
            });
        }
    }

    public void setStringItems(final List<String> items, final ViewGroup parent) {
        this.removeAllViews();
        if (items == null || items.size() == 0) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            final String title = items.get(i);
            this.addTextView(LayoutInflater.from(getContext()), title);
            final int index = i;
            getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isDeleteMode()) {
                        // Removal is by value, so with duplicate titles the first equal string is
                        // removed, not necessarily the tapped one.
                        items.remove(title);
                        setStringItems(items, parent);
                    } else {
                        TextView textView = (TextView) getChildAt(index);
                        textView.setSelected(!textView.isSelected());
                        if (textView.isSelected()) {
                            textView.setTextColor(selectedTextColor);
                            textView.setBackgroundResource(selectedBackgroundRes);
                            selectedStrings.add(items.get(index));
                        } else {
                            textView.setTextColor(textColor);
                            textView.setBackgroundResource(backgroundRes);
                            selectedStrings.remove(items.get(index));
                        }
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(title, items.get(index), parent);
                        }
                    }
                }
            });
        }
    }

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;

    }

    /**
     * Absolute bounds of a child inside this layout, with margins already excluded, as computed in
     * onMeasure.
     */
    public class ChildRect {
        public int left, top, right, bottom;

        public ChildRect(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int pointerY = (int) ev.getY();
        int deltaY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownFlag = true;
                break;
            // The first MOVE after a DOWN only records the start y, so interception is decided
            // from the second MOVE onward; for example, a start of 100 and a move to 115 gives 15,
            // above touchSlop of 10, so the gesture is taken from the children.
            case MotionEvent.ACTION_MOVE:
                // 当从MotionEvent.ACTION_DOWN过来为 true
                if (touchDownFlag) {
                    // 获取按下的位置
                    interceptStartY = pointerY;
                    deltaY = 0;
                } else {
                    // 获取move过程中移动的距离
                    deltaY = pointerY - interceptStartY;
                }
                touchDownFlag = false;
                // 判断间距是否大于最小触发滑动的距离
                intercepting = Math.abs(deltaY) > touchSlop;
                return Math.abs(deltaY) > touchSlop;

        }

        // Any other action, including DOWN and UP, clears intercepting and lets children keep the
        // events.
        intercepting = false;
        return false;

    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Assumes childRects has one entry per child in the same order, which holds when no
            // child was added or removed since the last onMeasure.
            ChildRect rect = childRects.get(i);
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int autoLineWidth = 0;
        int autoHeightSize = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int count = getChildCount();
        // Rects are rebuilt from scratch on each pass so their indices match getChildAt.
        childRects.clear();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            int childHeight = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;

            // A child wraps when it would overflow the inner width; for example, an inner width of
            // 300 and children 120, 120 and 100 wide put the first two on row one (240) and start
            // row two with the third, since 240 + 100 > 300. The first child can take this branch
            // too when it alone is wider, but the added lineHeight is then 0, so it stays on the
            // top row.
            if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                autoLineWidth = Math.max(autoLineWidth, lineWidth);
                // The finished row's tallest height moves the next row down.
                autoHeightSize += lineHeight;
                childRects.add(new ChildRect(
                        getPaddingLeft() + layoutParams.leftMargin,
                        getPaddingTop() + autoHeightSize + layoutParams.topMargin,
                        getPaddingLeft() + childWidth - layoutParams.rightMargin,
                        getPaddingTop() + autoHeightSize + childHeight - layoutParams.bottomMargin)
                );
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                childRects.add(new ChildRect(
                        getPaddingLeft() + lineWidth + layoutParams.leftMargin,
                        getPaddingTop() + autoHeightSize + layoutParams.topMargin,
                        getPaddingLeft() + lineWidth + childWidth - layoutParams.rightMargin,
                        getPaddingTop() + autoHeightSize + childHeight - layoutParams.bottomMargin)
                );
                lineWidth = lineWidth + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // The last row is never closed by a wrap, so its width and height are added here; with
            // no children the loop never runs and the content size stays 0, leaving only padding.
            if (i == count - 1) {
                autoLineWidth = Math.max(lineWidth, autoLineWidth);
                autoHeightSize += lineHeight;
            }


        }

        // Any mode other than EXACTLY takes the content size plus padding.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize : autoLineWidth + getPaddingLeft() + getPaddingRight(),
                heightMode == MeasureSpec.EXACTLY ? heightSize : autoHeightSize + getPaddingTop() + getPaddingBottom()
        );
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Drags scroll only when scrolling is enabled and onInterceptTouchEvent has claimed the
        // gesture; in every case the event still goes to the superclass.
        if (scrollable && intercepting) {
            int pointerY = (int) event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    // As with interception, the first move only sets the reference y; later moves
                    // scroll by the distance from it, added to the committed offset.
                    if (!touching) {
                        touchStartY = pointerY;
                        touching = true;
                    } else {
                        scrollDelta = touchStartY - pointerY;
                        scrollTo(0, scrollOffset + scrollDelta);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // On release the drag is committed to scrollOffset, and the checks below snap
                    // the view back to the top or to contentHeight - viewportHeight when it has
                    // gone past those ends; touching resets so the next drag picks a new start.
                    scrollOffset += scrollDelta;
                    if (scrollOffset + scrollDelta < 0) {
                        scrollTo(0, 0);
                        scrollOffset = 0;
                    } else if (scrollOffset + scrollDelta + viewportHeight > contentHeight) {
                        scrollTo(0, contentHeight - viewportHeight);
                        scrollOffset = contentHeight - viewportHeight;
                    }
                    touching = false;
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
