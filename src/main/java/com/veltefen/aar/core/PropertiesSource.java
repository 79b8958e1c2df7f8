/*
 * Supplies a current set of properties and a set of defaults.
 */
package com.veltefen.aar.core;

import java.util.Properties;

public interface PropertiesSource {
    Properties getProperties();

    Properties getDefaultProperties();
}
