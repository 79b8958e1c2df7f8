/*
 * Four member kinds: a function, a property, or a property getter or setter.
 */
package com.veltefen.aar.core;

public enum MemberKind {
    FUNCTION,
    PROPERTY,
    PROPERTY_GETTER,
    PROPERTY_SETTER
}
