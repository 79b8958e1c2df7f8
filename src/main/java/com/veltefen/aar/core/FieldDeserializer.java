/*
 * Parses one field of an object during JSON parsing and hands the value on. It picks a
 * deserializer for the field, narrows the field type against the owner's generic type when the
 * owner is parameterized, and parses the value. The value is then set on the object, or stored by
 * field name when there is no object yet. When the parser reports an unresolved reference, the
 * value is left pending and the parser's last resolve task is pointed back at this deserializer.
 */
package com.veltefen.aar.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public final class FieldDeserializer extends AbstractFieldDeserializer {

    public ObjectDeserializer valueDeserializer;

    public FieldDeserializer(Class<?> clazz, FieldInfo fieldInfo){
        super(clazz, fieldInfo);

    }

    @Override
    public final void parseField(DefaultJSONParser parser, Object object, Type fieldType, Map<String, Object> fieldValues) {
        // Lazy lookup by field class and declared type; the result is kept in a field that
        // getDeserializer also reads.
        if (valueDeserializer == null) {
            valueDeserializer = parser.config.getDeserializer(fieldInfo.fieldClass, fieldInfo.fieldType);
        }

        Type fieldValueType = fieldInfo.fieldType;
        // When the owner type is parameterized, the parse context records it and the field type is
        // resolved against it, which replaces the cached deserializer with one for the resolved
        // type.
        if (fieldType instanceof ParameterizedType) {
            ParseContext context = parser.context;
            if (context != null) {
                context.type = fieldType;
            }
            fieldValueType = FieldInfo.getFieldType(clazz, fieldType, fieldValueType);
            valueDeserializer = parser.config.getDeserializer(fieldValueType);
        }

        if (fieldValueType instanceof ParameterizedType && fieldType instanceof ParameterizedType) {
            ParameterizedType fieldTypeParameterized = (ParameterizedType) fieldValueType;
            ParameterizedType objParmeterizedType = (ParameterizedType) fieldType;


            Type[] argTypes = fieldTypeParameterized.getActualTypeArguments();
            Type rawType = objParmeterizedType.getRawType();
            if (rawType instanceof Class) {

                Type[] tyeParameters = ((Class) rawType).getTypeParameters();

                // A new parameterized type is built from the field's type arguments, owner and raw
                // type only when this call returns true for those arguments, the owner's raw type
                // parameters and its actual arguments.
                if (TypeUtils.r(argTypes, tyeParameters, objParmeterizedType
                        .getActualTypeArguments())) {
                        fieldValueType = new ParameterizedTypeImpl(argTypes, fieldTypeParameterized
                                .getOwnerType(), fieldTypeParameterized.getRawType());
                    }
            }
        }

        Object value;
        if (fieldInfo.format != null && valueDeserializer instanceof ContextObjectDeserializer) {
            value = ContextObjectDeserializer.d(parser, fieldValueType, fieldInfo.format);
        } else {
            value = valueDeserializer.deserialze(parser, fieldValueType, fieldInfo.name);

        }

        // 1: a reference still has to be resolved later
        if (parser.resolveStatus == 1) {
            DefaultJSONParser.ResolveTask fieldResolver = parser.getLastResolveTask();
            fieldResolver.fieldDeserializer = this;
            fieldResolver.ownerContext = parser.context;
            // Status 0 is restored so the next field is not taken as a pending reference.
            parser.resolveStatus = 0;
        } else {
            if (object == null) {
                fieldValues.put(fieldInfo.name, value);
            } else {
                if (value == null) {
                    Class<?> fieldClass = fieldInfo.fieldClass;
                    // A null value for these four primitive field classes is dropped, leaving the
                    // field's current value; any other field class, including the other
                    // primitives, is passed to setValue with null.
                    if (fieldClass == byte.class //
                            || fieldClass == short.class //
                            || fieldClass == float.class //
                            || fieldClass == double.class //
                    ) {
                        return;
                    }
                }

                setValue(object, value);
            }
        }
    }

    /**
     * Shares its cache with parseField, so after a parameterized parse it returns the deserializer
     * for the resolved type.
     */
    public final ObjectDeserializer getDeserializer(ParserConfig mapping) {
        if (valueDeserializer == null) {
            valueDeserializer = mapping.getDeserializer(fieldInfo.fieldClass, fieldInfo.fieldType);
        }

        return valueDeserializer;
    }


}
