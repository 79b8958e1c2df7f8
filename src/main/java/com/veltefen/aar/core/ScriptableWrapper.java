/*
 * Adapts a Rhino Scriptable to the keyed, sequence, boolean and number value interfaces. Reads use
 * the scope's ids and properties, and each result goes through the ValueWrapper given at
 * construction, so nested values are wrapped the same way. Properties that are functions come back
 * as FunctionValue, bound to this scope and converter. The scalar views use Rhino Context
 * conversions. coerceTo retries with java.lang.Object as the target when Rhino cannot convert to
 * the requested class.
 */
package com.veltefen.aar.core;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class ScriptableWrapper implements KeyedValues, SequenceValue, AdaptableValue, Localizable, BooleanValue, NumberValue {

    private final Scriptable scope;

    public static final ModelFactory converter = new ScriptableModelFactory();

    private final ValueWrapper typeConverter;

    /**
     * Filled lazily by coerceTo without synchronization; concurrent first calls may each load it,
     * which only repeats the same lookup.
     */
    public static Class cachedClass;

    public ScriptableWrapper(Scriptable scope, ValueWrapper typeConverter) {
        this.scope = scope;
        this.typeConverter = typeConverter;
    }

    @Override
    public ValueCollection keys() throws LocalizationException {
        return (ValueCollection) typeConverter.wrap(scope.getIds());
    }

    @Override
    public boolean asBoolean() {
        // Uses JavaScript truthiness rules on the scope object rather than checking a stored flag.
        return Context.toBoolean(scope);
    }

    @Override
    public Number asNumber() {
        return new Double(Context.toNumber(scope));
    }

    @Override
    public String asString() {
        return Context.toString(scope);
    }

    @Override
    public ScriptValue get(String name) throws LocalizationException {
        Object obj = ScriptableObject.getProperty(scope, name);
        if (obj instanceof Function)
            return new FunctionValue((Function) obj, scope, typeConverter);
        return typeConverter.wrap(obj);
    }

    @Override
    public boolean isEmpty() {
        // isEmpty and size count only the ids that getIds reports for the scope.
        return scope.getIds().length == 0;
    }

    public Scriptable getScope() {
        return scope;
    }

    public ValueWrapper getTypeConverter() {
        return typeConverter;
    }

    @Override
    public Object coerceTo(Class type) {
        try {
            return NativeJavaObject.coerceType(type, scope);
        } catch (EvaluatorException e) {
            // When conversion to the requested type fails, the cached java.lang.Object class is
            // used as the fallback target.
            Class objClass = cachedClass;
            if (objClass == null) {
                objClass = loadClass("java.lang.Object");
                ScriptableWrapper.cachedClass = objClass;
            }
            return NativeJavaObject.coerceType(objClass, scope);
        }
    }

    @Override
    public int size() {
        Object[] ids = scope.getIds();
        return ids.length;
    }

    @Override
    public ValueCollection values() throws LocalizationException {
        Object[] ids = scope.getIds();
        Object[] values = new Object[ids.length];
        for (int i = 0; i < values.length; i += 1) {
            Object id = ids[i];
            // Numeric ids are read by index and all others by their string form, because
            // Scriptable keeps indexed and named properties apart; for example, ids [0, "x"] read
            // property 0 and then property "x".
            if (id instanceof Number) {
                Number number = (Number) id;
                values[i] = ScriptableObject.getProperty(scope, number.intValue());
            } else {
                values[i] = ScriptableObject.getProperty(scope, String.valueOf(id));
            }
        }
        return (ValueCollection) typeConverter.wrap(values);
    }

    @Override
    public ScriptValue get(int index) throws LocalizationException {
        Object obj = ScriptableObject.getProperty(scope, index);
        // Same wrapping rule as get(String): functions become FunctionValue, and anything else
        // goes through the converter.
        if (obj instanceof Function)
            return new FunctionValue((Function) obj, scope, typeConverter);
        return typeConverter.wrap(obj);
    }

    public static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException x) {
            // The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError with
            // the original as its cause, so callers need no checked handling.
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(x);
            throw error;
        }
    }
}
