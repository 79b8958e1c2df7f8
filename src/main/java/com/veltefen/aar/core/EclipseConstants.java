/*
 * Declares two public string constants, a header name and a platform name.
 */
package com.veltefen.aar.core;

public class EclipseConstants extends PlatformBase {
    public static final String PLATFORM_FILTER_HEADER = "Eclipse-PlatformFilter";
    public static final String PLATFORM_NAME = "eclipse.platform";
}
