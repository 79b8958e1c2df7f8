/*
 * Cloneable symbol exposing its name, type binding, scope, declaring type, annotations,
 * deprecation flag and a settable constant value.
 */
package com.veltefen.aar.core;

public interface Symbol2 extends Cloneable {
    TypeBinding getTypeBinding();
    Scope getScope();
    boolean isDeprecated();
    String getName();
    Object getConstant();
    void setConstant(Object value);
    AnnotationSet getAnnotations();
    OwnerType getDeclaringType();
    boolean isSameAs(OwnerType type);
}
