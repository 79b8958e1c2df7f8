/*
 * Looks up a static String field by name on a class loaded through reflection and returns its
 * value. When the class or field cannot be found or read, or the value is not a String, the
 * requested name is returned unchanged.
 */
package com.veltefen.aar.core;

import java.lang.reflect.Field;

public class ReflectConstants {

    public static String lookupConstant(String constantName) {
        try {
            Class<?> clazz = Class.forName("com.veltefen.aar.e." +
                    "kz6");

            Field field = clazz.getDeclaredField(constantName);

            if (field != null) {
                Object v = field.get(null);
                if (v instanceof String) {
                    return (String) v;
                }
            }
        } catch (ClassNotFoundException | NoClassDefFoundError e1) {} catch (SecurityException e1) {
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
        return constantName;
    }
}
