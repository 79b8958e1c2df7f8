/*
 * Two lookup tables map an annotation argument value Type to a fixed case number, so a switch can
 * use a stable number instead of the ordinal. Both tables are filled once during class
 * initialization from the ordinals the constants have at that time. They hold the same contents:
 * BYTE 1, CHAR 2, SHORT 3, INT 4, LONG 5, FLOAT 6, DOUBLE 7, BOOLEAN 8, STRING 9, CLASS 10, ENUM
 * 11, ANNOTATION 12 and ARRAY 13. For example, if INT had ordinal 3, entry 3 of each table would
 * be 4. Any Type constant not listed keeps 0, which matches none of these case numbers.
 */
package com.veltefen.aar.core;

public final class EnumSwitchMap {
    /**
     * Indexed by ordinal and sized by the number of Type constants, so every constant's ordinal is
     * in range.
     */
    public static final int[] $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type = new int[Protos.Annotation.Argument.Value.Type.values().length];
    public static final int[] $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type$;

    static {
        // Each constant is read once into a local, and both tables are filled from these locals.
        Protos.Annotation.Argument.Value.Type byteType = Protos.Annotation.Argument.Value.Type.BYTE;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type[byteType.ordinal()] = 1;
        Protos.Annotation.Argument.Value.Type charType = Protos.Annotation.Argument.Value.Type.CHAR;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type[charType.ordinal()] = 2;
        Protos.Annotation.Argument.Value.Type shortType = Protos.Annotation.Argument.Value.Type.SHORT;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type[shortType.ordinal()] = 3;
        Protos.Annotation.Argument.Value.Type intType = Protos.Annotation.Argument.Value.Type.INT;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type[intType.ordinal()] = 4;
        Protos.Annotation.Argument.Value.Type longType = Protos.Annotation.Argument.Value.Type.LONG;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type[longType.ordinal()] = 5;
        Protos.Annotation.Argument.Value.Type floatType = Protos.Annotation.Argument.Value.Type.FLOAT;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type[floatType.ordinal()] = 6;
        Protos.Annotation.Argument.Value.Type doubleType = Protos.Annotation.Argument.Value.Type.DOUBLE;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type[doubleType.ordinal()] = 7;
        Protos.Annotation.Argument.Value.Type booleanType = Protos.Annotation.Argument.Value.Type.BOOLEAN;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type[booleanType.ordinal()] = 8;
        Protos.Annotation.Argument.Value.Type stringType = Protos.Annotation.Argument.Value.Type.STRING;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type[stringType.ordinal()] = 9;
        Protos.Annotation.Argument.Value.Type classType = Protos.Annotation.Argument.Value.Type.CLASS;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type[classType.ordinal()] = 10;
        Protos.Annotation.Argument.Value.Type enumType = Protos.Annotation.Argument.Value.Type.ENUM;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type[enumType.ordinal()] = 11;
        Protos.Annotation.Argument.Value.Type annotationType = Protos.Annotation.Argument.Value.Type.ANNOTATION;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type[annotationType.ordinal()] = 12;
        Protos.Annotation.Argument.Value.Type arrayType = Protos.Annotation.Argument.Value.Type.ARRAY;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type[arrayType.ordinal()] = 13;
        // Filled after the first table with the same thirteen assignments, so the two arrays
        // always agree.
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type$ = new int[Protos.Annotation.Argument.Value.Type.values().length];
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type$[byteType.ordinal()] = 1;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type$[charType.ordinal()] = 2;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type$[shortType.ordinal()] = 3;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type$[intType.ordinal()] = 4;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type$[longType.ordinal()] = 5;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type$[floatType.ordinal()] = 6;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type$[doubleType.ordinal()] = 7;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type$[booleanType.ordinal()] = 8;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type$[stringType.ordinal()] = 9;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type$[classType.ordinal()] = 10;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type$[enumType.ordinal()] = 11;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type$[annotationType.ordinal()] = 12;
        $SwitchMap$com$veltefen$aar$core$Protos$Annotation$Argument$Value$Type$[arrayType.ordinal()] = 13;
    }
}
