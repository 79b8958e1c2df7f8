/*
 * Exposes one public string constant and inherits everything else from PlatformBase.
 */
package com.veltefen.aar.core;

public class FragmentConstants extends PlatformBase {
    public static final String FRAGMENT_HEADER = "equinox.fragment";
}
