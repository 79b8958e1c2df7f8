/*
 * Supplies an RxJava ObservableSource of T through its single source method.
 */
package com.veltefen.aar.core;

import io.reactivex.ObservableSource;

public interface SourceProvider<T>{
    ObservableSource<T> source();
}
