/*
 * Keyed value lookup with typed getters that fall back to a caller-supplied default, plus
 * accessors for an associated container, body, index, id and type.
 */
package com.veltefen.aar.core;

import java.util.Map;

public interface Bundle2 {
    Object get(String s);
    String getString(String s, String def);
    int getInt(String s, int def);
    boolean containsKey(String s);
    Object[] getArray(String[] s);
    Map<String,Object> getAll();
    Container getContainer();
    Body2 getBody();
    boolean getBoolean(String s, boolean def);
    int getIndex();
    long getId();
    String getType();
}
