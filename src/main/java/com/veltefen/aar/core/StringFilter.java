package com.veltefen.aar.core;

/**
 * Simple interface to filter string arrays.
 */
public interface StringFilter {

    /**
     * Filter the given string array.
     *
     * @param strings the source array
     * @return the filtered array
     */
    String[] filter(String[] strings);

}
