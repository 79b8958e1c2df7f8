/*
 * Builds a new RequestOptions on every create call and attaches the TransferListener to each one
 * when a listener was supplied.
 */
package com.veltefen.aar.core;

import androidx.annotation.Nullable;

public final class ObjectFactory implements DataSource.DataSourceFactory{
    @Nullable
    private final TransferListener config;

    public ObjectFactory() {
        this(null);
    }


    @Override
    public RequestOptions create() {
        RequestOptions httpDataSource = new RequestOptions();
        if (this.config != null) {
            httpDataSource.addTransferListener(this.config);
        }
        return httpDataSource;
    }


    public ObjectFactory(@Nullable TransferListener listener) {
        this.config = listener;
    }

}
