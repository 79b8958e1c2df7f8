/*
 * Method-only marker annotation, kept in class files but not readable by reflection at run time,
 * with optional pure and value elements.
 */
package com.veltefen.aar.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface Pure {
    boolean pure() default false;

    String value() default "";
}
