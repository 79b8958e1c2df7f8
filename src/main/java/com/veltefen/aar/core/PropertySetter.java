package com.veltefen.aar.core;

public interface PropertySetter
{
    /**
     * Implementations may throw ParseError, which every caller must handle.
     */
    void setProperty(PropertyContext context, String property, Object value) throws ParseError;
}
