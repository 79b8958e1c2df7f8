/*
 * Queries about the running platform: debug flag, version, runtime and locale, name lists,
 * properties, home path and path resolution.
 */
package com.veltefen.aar.core;

public interface PlatformInfo {
	boolean isDebug();
	String getVersion();
	String[] getSupportedNames();
	String getRuntimeName();
	boolean isTrusted();
	String resolve(String path, String fileName);
	String getHomePath();
	String getProperty(String s);
	String[] getCategories();
	String[] getFallbackNames();
	String getLocale();
}
