package com.veltefen.aar.core;

import androidx.annotation.NonNull;

/** Called when the user pulls a SmartRefreshLayout down to refresh. */
public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
