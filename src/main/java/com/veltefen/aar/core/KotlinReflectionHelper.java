/*
 * Static front for Kotlin reflection requests. Each public method forwards to one
 * ReflectionProvider that is picked once when the class loads: an instance of a class loaded by
 * name when that works, otherwise the base ReflectionProvider. The type builders wrap a class
 * through getKotlinClassOf together with a list of type projections and a flag that separates the
 * nullable variants from the plain ones.
 */
package com.veltefen.aar.core;

import java.util.Arrays;
import java.util.Collections;

public class KotlinReflectionHelper {

    public static final String KOTLIN_REFLECTION_UNAVAILABLE = " (Kotlin reflection is not available)";

    /**
     * Fixed after static initialization and shared by every caller; nothing in this class can
     * replace it.
     */
    private static final ReflectionProvider implementation;

    private static final KotlinClassRef[] EMPTY_KCLASSES;

    static {
        // Use the full reflection implementation when it can be loaded, otherwise the default one
        ReflectionProvider tmp = null;
        try {
            // The class is loaded by name and built through its no-argument constructor; if it
            // cannot be found, built or cast to ReflectionProvider, the exception is swallowed and
            // tmp stays null.
            tmp = (ReflectionProvider) Class.forName("com.veltefen.aar.e.z94").newInstance();
        } catch (ClassCastException | ClassNotFoundException | IllegalAccessException | InstantiationException ignored) {
        }

        implementation = (tmp != null) ? tmp : new ReflectionProvider();

        // One shared zero-length array, handed back for every empty input.
        EMPTY_KCLASSES = new KotlinClassRef[0];
    }

    public static KotlinClassRef getKotlinClass(Class jClass) {
        return implementation.createKotlinClass(jClass);
    }

    public static KotlinClassRef getKotlinClassWithName(Class jClass, String name) {
        return implementation.createNamedKotlinClass(jClass, name);
    }

    /**
     * Forwards to createFunction on the provider.
     */
    public static KotlinFunctionRef renderLambdaToString(FunctionRef kClassImpl) {
        return implementation.createFunction(kClassImpl);
    }

    public static KotlinClassRef getKotlinClassOf(Class jClass) {
        // Uses the provider's getOrCreate variant, whereas getKotlinClass calls createKotlinClass.
        return implementation.getOrCreateKotlinClass(jClass);
    }

    public static KotlinClassRef getKotlinPackageWithLoader(Class jClass, String moduleName) {
        return implementation.getOrCreateNamedKotlinClass(jClass, moduleName);
    }

    /**
     * An empty input returns the shared empty array rather than a new one; a null array throws
     * when its length is read.
     */
    public static KotlinClassRef[] getKotlinClasses(Class[] jClasses) {
        if (jClasses.length == 0) {
            return EMPTY_KCLASSES;
        }

        KotlinClassRef[] result = new KotlinClassRef[jClasses.length];
        // Each class goes through getKotlinClassOf, so {String.class, Integer.class} gives a
        // two-element array in the same order.
        for (int index = 0; index < jClasses.length; index++) {
            Class jClass = jClasses[index];
            KotlinClassRef kClass = getKotlinClassOf(jClass);
            result[index] = kClass;
        }
        return result;
    }

    public static KotlinContainerRef getKotlinPackage(Class jClass, String moduleName) {
        return implementation.getOrCreateContainer(jClass, moduleName);
    }

    /**
     * Forwards to createMutableProperty0, like the next two methods do for the one- and
     * two-receiver forms.
     */
    public static KotlinMutableProperty0 getKotlinFunction(MutablePropertyRef0 kFunction) {
        return implementation.createMutableProperty0(kFunction);
    }

    public static KotlinMutableProperty1 getKotlinProperty(MutablePropertyRef1 kProperty) {
        return implementation.createMutableProperty1(kProperty);
    }

    public static KotlinMutableProperty2 getKotlinTypeParameter(MutablePropertyRef2 kParameter) {
        return implementation.createMutableProperty2(kParameter);
    }

    @SinceVersion(version = "1.4")
    public static KotlinTypeRef nullableTypeOf(Class jClass) {
        // The true flag is the only difference from typeOf, which passes false for the same
        // arguments.
        return implementation.createType(getKotlinClassOf(jClass), Collections.<TypeProjectionRef>emptyList(), true);
    }

    @SinceVersion(version = "1.4")
    public static KotlinTypeRef nullableTypeOfOne(Class cls, TypeProjectionRef typeProjection1) {
        return implementation.createType(getKotlinClassOf(cls), Collections.singletonList(typeProjection1), true);
    }

    @SinceVersion(version = "1.4")
    public static KotlinTypeRef nullableTypeOfTwo(Class jClass, TypeProjectionRef typeProjection1, TypeProjectionRef typeProjection2) {
        return implementation.createType(getKotlinClassOf(jClass), Arrays.asList(typeProjection1, typeProjection2), true);
    }

    @SinceVersion(version = "1.4")
    public static KotlinTypeRef nullableTypeOfMany(Class jClass, TypeProjectionRef... types) {
        return implementation.createType(getKotlinClassOf(jClass), ArrayHelpers.toList(types), true);
    }

    /**
     * Forwards to createProperty0, with the next two methods covering the one- and two-receiver
     * read-only forms.
     */
    public static KotlinProperty0 getKotlinTypeAlias(PropertyRef0 kTypeAlias) {
        return implementation.createProperty0(kTypeAlias);
    }

    public static KotlinProperty1 getKotlinVariance(PropertyRef1 kVariance) {
        return implementation.createProperty1(kVariance);
    }

    public static KotlinProperty2 getKotlinStarProjection(PropertyRef2 kStarProjection) {
        return implementation.createProperty2(kStarProjection);
    }

    @SinceVersion(version = "1.3")
    public static String renderFunction(FunctionWithArity function) {
        // Delegates rendering to the provider, which decides the text.
        return implementation.renderArityFunction(function);
    }

    @SinceVersion(version = "1.1")
    public static String renderType(LambdaBase type) {
        return implementation.renderLambda(type);
    }

    @SinceVersion(version = "1.4")
    public static KotlinTypeRef typeOf(Class jClass) {
        return implementation.createType(getKotlinClassOf(jClass), Collections.<TypeProjectionRef>emptyList(), false);
    }

    @SinceVersion(version = "1.4")
    public static KotlinTypeRef typeOfOne(Class jClass, TypeProjectionRef typeProjection1) {
        return implementation.createType(getKotlinClassOf(jClass), Collections.singletonList(typeProjection1), false);
    }

    @SinceVersion(version = "1.4")
    public static KotlinTypeRef typeOfTwo(Class jClass, TypeProjectionRef typeProjection1, TypeProjectionRef typeProjection2) {
        return implementation.createType(getKotlinClassOf(jClass), Arrays.asList(typeProjection1, typeProjection2), false);
    }

    @SinceVersion(version = "1.4")
    public static KotlinTypeRef typeOfMany(Class jClass, TypeProjectionRef... types) {
        // The varargs array is turned into a list by ArrayHelpers.toList before it reaches the
        // provider.
        return implementation.createType(getKotlinClassOf(jClass), ArrayHelpers.toList(types), false);
    }
}
