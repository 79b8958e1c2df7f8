package com.veltefen.aar.core;

/**
 * Lookup of items by index and by name.
 */
public interface ElementLookup {
    /**
     * Returns the items in the given range.
     */
    LookupItem[] getRange(int includes, int excludes, boolean includeProxies);

    /**
     * Returns the item for the given key.
     */
    LookupItem getItem(int name, boolean includeMappings);

    /**
     * @return the current managed item names
     */
    String[] getNames();

    /**
     * @return the name for the given index
     */
    String getName(int index, boolean includeMapping);

}
