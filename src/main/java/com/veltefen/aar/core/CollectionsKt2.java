/*
 * Kotlin multifile facade for kotlin.collections that inherits the static members of wv3; the
 * private constructor prevents instances.
 */
package com.veltefen.aar.core;

@Metadata(
        mv = {1, 4, 0},
        bv = {1, 0, 3},
        k = 4,
        d1 = {
                "com/veltefen/aar/e/vv3",
                "com/veltefen/aar/e/wv3"
        },
        d2 = {},
        pn = "kotlin.collections"
)
public final class CollectionsKt2 extends wv3 {
    private CollectionsKt2() {
    }
}
