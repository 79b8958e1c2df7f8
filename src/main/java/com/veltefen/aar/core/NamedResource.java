/*
 * Adds a display name and a label setter to Named's name accessors.
 */
package com.veltefen.aar.core;

public interface NamedResource extends Named {
    String getDisplayName();

    @Override
    String getName();

    void setLabel(String label);

    @Override
    void setName(String name);
}
