/*
 * Calls methods and reads fields through reflection, making them accessible first. invokeMethod
 * derives parameter types from the runtime classes of its arguments. invokeMethodQuietly wraps it
 * and turns any failure into null. invokeInt builds on the quiet variant, and getStaticInt builds
 * on getStaticField.
 */
package com.veltefen.aar.core;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectUtil {
    public static Object invokeStatic(Class<?> cls, String name, Object[] args, Class<?>[] argTypes) throws Exception {
        // getDeclaredMethod matches only methods declared on cls itself, not inherited ones.
        Method method = cls.getDeclaredMethod(name, argTypes);
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }
        return method.invoke(null, args);
    }

    public static Object invokeMethod(Object obj, Class<?> cls, String name, Object... args) throws Exception {
        // Boxed argument classes are mapped to their primitive types for the method lookup
        Class<?>[] argTypes = new Class[args.length];
        int i = 0;
        for (Object arg : args) {
            // A null argument throws NullPointerException here. Only Integer, Boolean and Double
            // map to primitives, so args (5, true) become int and boolean, while a Long stays
            // Long.
            argTypes[i] = arg.getClass();
            if (argTypes[i] == Integer.class) {
                argTypes[i] = Integer.TYPE;
            }
            if (argTypes[i] == Boolean.class) {
                argTypes[i] = Boolean.TYPE;
            }
            if (argTypes[i] == Double.class) {
                argTypes[i] = Double.TYPE;
            }
            i++;
        }
        Method declaredMethod = cls.getDeclaredMethod(name, argTypes);
        if (!declaredMethod.isAccessible()) {
            declaredMethod.setAccessible(true);
        }
        Object result = null;
        try {
            Object invoke = declaredMethod.invoke(obj, args);
            result = invoke;
            return invoke;
        } catch (Throwable e) {
            // Only the cause of an InvocationTargetException is logged, and logging failures are
            // swallowed so the original throwable is still rethrown.
            try {
                if (e instanceof InvocationTargetException) {
                    ErrorLogger.logError(((InvocationTargetException) e).getTargetException(), "Reflect", "invokeMethod " + name);
                }
            } catch (Throwable ignored) {
            }
            // Exceptions, including InvocationTargetException, are rethrown as they are, without
            // unwrapping.
            if (e instanceof Exception) {
                throw (Exception) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        }
    }

    public static Object invokeMethodQuietly(Object obj, String name, Object... args) {
        Object result = null;
        try {
            // The lookup uses obj's runtime class, so a method declared only on a superclass is
            // not found.
            Object invokeMethod = invokeMethod(obj, obj.getClass(), name, args);
            result = invokeMethod;
            return invokeMethod;
        } catch (Throwable ignored) {
            // Any failure, including a null obj, yields null.
            return result;
        }
    }

    public static Object getStaticField(String className, String fieldName) throws Exception {
        Class<?> cls = Class.forName(className);
        // getField finds only public fields, inherited ones included; for a static field the
        // receiver passed to get is ignored.
        Field field = cls.getField(fieldName);
        field.setAccessible(true);
        return field.get(cls);
    }

    public static Object invokeStaticByName(String className, String methodName, Object[] args, Class<?>[] argTypes) throws Exception {
        return invokeStatic(Class.forName(className), methodName, args, argTypes);
    }

    public static int invokeInt(Object obj, String name, Object... args) throws Exception {
        // A failed or null result from the quiet call makes the unboxing throw
        // NullPointerException.
        return ((Integer) invokeMethodQuietly(obj, name, args)).intValue();
    }

    public static int getStaticInt(String className, String fieldName) throws Exception {
        // A field that does not hold an Integer throws ClassCastException.
        return ((Integer) getStaticField(className, fieldName)).intValue();
    }
}
