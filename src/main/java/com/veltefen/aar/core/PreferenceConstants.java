/*
 * Shared string constants for runtime and preferences package names, the plug-in customization
 * suffix, and the preferences directory, file and name.
 */
package com.veltefen.aar.core;

public interface PreferenceConstants {
	/** 运行时插件名称 */
	public static final String RUNTIME_PACKAGE = "org.greenrobot.eclipse.core.runtime"; 
	public static final String PREFERENCES_PACKAGE = "org.greenrobot.eclipse.equinox.preferences";

	public static final String PLUGIN_CUSTOMIZATION_SUFFIX = "-plugincustomization";

	public static final String PREFERENCES_DIR = "preferences";
	public static final String PREFERENCES_FILE = "preferences.ini";
	public static final String PREFERENCES_NAME = "preferences";
}
