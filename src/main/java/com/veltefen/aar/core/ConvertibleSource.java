/*
 * Abstract Notifier that receives T and emits R; toConvertible returns this object only when its
 * exact class is ConvertedSource, and otherwise wraps it.
 */
package com.veltefen.aar.core;

public abstract class ConvertibleSource<T, R> extends Notifier<R> implements Receiver<T> {

    public ConvertibleSource(Notifier.Builder<R> builder) {
        super(builder);
    }

    public final ConvertedSource<T, R> toConvertible() {
        return getClass() == ConvertedSource.class
                ? (ConvertedSource<T, R>) this
                : new ConvertedSource<>(this);
    }

    public abstract boolean isReady();

}
