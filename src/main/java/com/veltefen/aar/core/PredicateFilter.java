/*
 * J5 subscribes a FilterSubscriber to the source, and that subscriber passes on only the values
 * the predicate accepts. Values are filtered both on the push path, onNext, and on the pull path,
 * poll.
 */
package com.veltefen.aar.core;

import com.veltefen.aar.core.jc3;
import com.veltefen.aar.core.px2;
import com.veltefen.aar.core.sw2;
import com.veltefen.aar.core.uw2;
import com.veltefen.aar.core.zy2;
import com.veltefen.aar.core.zz2;

/**
 * Filters the source values according to a predicate function.
 *
 * @param <T> the value type
 */
public final class PredicateFilter<T> extends jc3<T, T> {

    public final zy2<? super T> predicate;
    public PredicateFilter(sw2<T> source, zy2<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void J5(uw2<? super T> s) {
        a.e(new FilterSubscriber<T>(s, predicate));

    }

    public static final class FilterSubscriber<T> extends zz2<T, T> {
        public final zy2<? super T> predicate;
        public FilterSubscriber(uw2<? super T> actual, zy2<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // When e is nonzero, nothing is tested here: null is forwarded to a in place of t.
            if (e != 0) {
                a.onNext(null);
                return;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // A throwing predicate sends the error to f, and the value is dropped.
                f(ex);
                return;
            }
            if (b) {
                a.onNext(t);
            }
        }

        @Override
        public int n(int mode) {
            return i(mode);
        }

        @px2
        @Override
        public T poll() throws Exception {
            // Skips rejected values until one passes or c.poll returns null; unlike onNext, a
            // predicate exception propagates to the caller here.
            for (;;) {
                T v = c.poll();
                if (v == null || predicate.test(v)) {
                    return v;
                }
            }
        }
    }
}
