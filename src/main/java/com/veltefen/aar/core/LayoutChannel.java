/*
 * A BaseView that shows a DataModel through a GridRenderer sized rowCount by columnCount. The
 * renderer is built in the constructor and replaced on each refresh.
 */
package com.veltefen.aar.core;

public class LayoutChannel extends BaseView {
    public int rowCount;
    public int columnCount;
    public DataModel model;

    public LayoutChannel(Session session, ConnectionState connectionState, MapFactory mapFactory, Renderer renderer, Listener listener, DataModel dataModel, int rows, int cols) {
        super(session, connectionState, mapFactory, renderer, listener);
        rowCount = rows;
        columnCount = cols;
        model = dataModel;
        contentRenderer = new GridRenderer(owner, model, config.style, rowCount, columnCount);
        status = 1;
    }

    @Override
    public void refresh() {
        // A new renderer is built rather than updating the old one, so current values of rowCount,
        // columnCount, model and config.style take effect.
        contentRenderer = new GridRenderer(owner, model, config.style, rowCount, columnCount);
    }
}
