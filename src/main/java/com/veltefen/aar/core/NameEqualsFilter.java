/*
 * Matches an item whose display name equals the expected string exactly; a null name never
 * matches.
 */
package com.veltefen.aar.core;

public class NameEqualsFilter implements Filter{

    private final String expected;

    public NameEqualsFilter(String expected) {
        this.expected = expected;
    }

    @Override
    public boolean matches(ContactItem item) {
        String name = item.getDisplayName();
        return expected.equals(name);
    }
}
