package com.veltefen.aar.core;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;

/**
 * Transforms one observable into another by applying operators.
 *
 * @param <Upstream>   the value type of the upstream
 * @param <Downstream> the value type of the downstream
 */
public interface Transformer<Upstream, Downstream> {

    /**
     * 转化流
     *
     * @param upstream 上游流
     */
    @NonNull
    ObservableSource<Downstream> transform(@NonNull Observable<Upstream> upstream);
}
