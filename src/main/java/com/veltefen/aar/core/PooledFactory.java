/*
 * StreamSource.Factory decorator: each build() asks the inner factory for a new source and wraps
 * it in a PooledDataSource that shares this factory's single BufferPool and size.
 */
package com.veltefen.aar.core;

/***
 * BufferPool缓存工厂
 */
public final class PooledFactory implements StreamSource.Factory {
    private final StreamSource.Factory inner;
    private final BufferPool pool;
    private final int size;

    public PooledFactory(StreamSource.Factory inner, BufferPool pool, int size) {
        this.inner = inner;
        this.pool = pool;
        this.size = size;
    }

    @Override
    public PooledDataSource build() {
        return new PooledDataSource(this.inner.build(), this.pool, this.size);
    }
}
