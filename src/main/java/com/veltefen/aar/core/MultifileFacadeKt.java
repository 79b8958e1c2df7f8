/*
 * Final class carrying @Metadata annotation data; the private constructor stops it from ever being
 * instantiated.
 */
package com.veltefen.aar.core;

@Metadata(bv = {1, 0, 3}, d1 = {"com/veltefen/aar/e/r05", "com/veltefen/aar/e/s05", "com/veltefen/aar/e/t05",
        "com/veltefen/aar/e/u05", "com/veltefen/aar/e/v05"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class MultifileFacadeKt extends MultifileClassBase {
    private MultifileFacadeKt() {
    }
}
