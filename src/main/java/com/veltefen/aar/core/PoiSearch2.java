/*
 * Runs a point-of-interest search synchronously: each call builds a new task from the stored
 * application context and the request, and returns the task's result cast to a map of items.
 */
package com.veltefen.aar.core;

import android.content.Context;
import android.os.Handler;

import com.amap.api.navi.services.search.model.PoiItem;

import java.util.Map;

public final class PoiSearch2 implements PoiSearchProvider {
	private Context context;
	private PoiSearcher.Listener listener;
	private String language = "zh-CN";
	private Handler handler = null;

	public PoiSearch2(Context context) {
		this.context = context.getApplicationContext();
		listener = null;
		handler = HandlerHolder.getHandler();
	}


	@Override
	public final Map<String, PoiItem> searchPoi(PoiSearchRequest request) throws PoiSearchException {
		PoiSearchTask task = new PoiSearchTask(context, request);
		return (Map<String, PoiItem>) task.request();
	}
}
