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

    /** Whether reaching the end of the list loads more. */
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Whether pulling down refreshes. */
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    /** Called with this layout when a pull starts a refresh. */
    public SmartRefreshLayout setOnRefreshListener(com.veltefen.aar.core.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Called with this layout when the list reaches its end. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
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

    /** Ends the load-more state so the next end of list loads again. */
    public SmartRefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayMillis) {
        postDelayed(this::finishLoadMore, delayMillis);
        return this;
    }

    /** Not shown; the pull itself shows the SwipeRefreshLayout spinner. */
    public SmartRefreshLayout setRefreshHeader(ClassicsHeader header) {
        return this;
    }

    /** Not shown; loading more shows no footer view. */
    public SmartRefreshLayout setRefreshFooter(ClassicsFooter footer) {
        return this;
    }
}
