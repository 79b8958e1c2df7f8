/*
 * Declares a public class that has no fields, methods or constructors.
 */
package com.veltefen.aar.core;

public class EmptyHolder {
}
