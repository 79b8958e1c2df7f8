package com.veltefen.aar.core;

import androidx.annotation.NonNull;

/** Called when the list inside a SmartRefreshLayout is scrolled to its end and more rows are wanted. */
public interface OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
