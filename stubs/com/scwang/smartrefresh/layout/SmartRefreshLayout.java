// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): pull-to-refresh
// through AndroidX SwipeRefreshLayout, load-more when the inner list reaches its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.veltefen.aar.core.OnLoadMoreListener;
import com.veltefen.aar.core.RefreshLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private boolean enableLoadMore = true;
    private boolean loadingMore;
    private View list;
    private com.veltefen.aar.core.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    public SmartRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            } else {
                setRefreshing(false);
            }
        });
    }

    /** Finds the RecyclerView inside (also below other views) once it is laid out, and watches it for its end. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (list == null) {
            list = findList(this);
            if (list instanceof RecyclerView) {
                ((RecyclerView) list).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            startLoadMore();
                        }
                    }
                });
            }
        }
    }

    private static View findList(View v) {
        if (v instanceof RecyclerView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findList(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A pull refreshes only when the inner list is at its top. */
    @Override
    public boolean canChildScrollUp() {
        return super.canChildScrollUp() || (list != null && list.canScrollVertically(-1));
    }

    /** Calls the load-more listener once until the load is finished. */
    private void startLoadMore() {
        if (enableLoadMore && !loadingMore && !isRefreshing() && loadMoreListener != null) {
            loadingMore = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    /** setEnableLoadMore: whether reaching the end of the list loads more. */
    public SmartRefreshLayout I(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** setEnableRefresh: whether pulling down refreshes. */
    public SmartRefreshLayout Y(boolean enabled) {
        return setEnableRefresh(enabled);
    }

    /** setEnableRefresh: whether pulling down refreshes. */
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    /** setOnRefreshListener. */
    public SmartRefreshLayout i0(com.veltefen.aar.core.OnRefreshListener listener) {
        return setOnRefreshListener(listener);
    }

    /** setOnRefreshListener: called with this layout when a pull starts a refresh. */
    public SmartRefreshLayout setOnRefreshListener(com.veltefen.aar.core.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** setOnLoadMoreListener: called with this layout when the list reaches its end. */
    public SmartRefreshLayout e0(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** finishRefresh: stops the refresh indicator. */
    public SmartRefreshLayout p() {
        return finishRefresh();
    }

    /** Stops the refresh indicator. */
    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayMillis) {
        postDelayed(this::finishRefresh, delayMillis);
        return this;
    }

    /** finishLoadMore: ends the load-more state so the next end of list loads again. */
    public SmartRefreshLayout N() {
        loadingMore = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayMillis) {
        postDelayed(this::N, delayMillis);
        return this;
    }

    /** setRefreshHeader: not shown; the pull itself shows the SwipeRefreshLayout spinner. */
    public SmartRefreshLayout j(ClassicsHeader header) {
        return this;
    }

    /** setRefreshFooter: not shown; loading more shows no footer view. */
    public SmartRefreshLayout b0(ClassicsFooter footer) {
        return this;
    }
}
