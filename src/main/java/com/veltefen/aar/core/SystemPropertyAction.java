/*
 * Wraps a lookup of one named system property as a PrivilegedAction, so it can be passed to
 * AccessController.doPrivileged. run returns the property's value, or null when the property is
 * unset.
 */
package com.veltefen.aar.core;

import java.security.PrivilegedAction;

public final class SystemPropertyAction implements PrivilegedAction {
    private final String propertyName;

    public SystemPropertyAction(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override // java.security.PrivilegedAction
    public Object run() {
        return System.getProperty(this.propertyName, null);
    }
}
