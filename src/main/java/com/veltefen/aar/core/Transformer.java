package com.veltefen.aar.core;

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
    @NonNull2
    ObservableSource<Downstream> transform(@NonNull2 Observable<Upstream> upstream);
}
