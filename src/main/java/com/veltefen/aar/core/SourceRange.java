/*
 * Element subclass that adds only two public, mutable int fields, start and end.
 */
package com.veltefen.aar.core;

public class SourceRange extends Element {
    public int end;
    public int start;
}
