/*
 * Capability that makes a boolean accept decision from a boolean input, restricted to library,
 * library-group and subclass use.
 */
package com.veltefen.aar.core;

import androidx.annotation.RestrictTo;

public interface Acceptor extends Capability {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean accept(boolean z);
}
