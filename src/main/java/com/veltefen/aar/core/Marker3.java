package com.veltefen.aar.core;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Marker with a type, an identifier, a creation time and a map of properties.
 */
public class Marker3 implements TagAttribute, Cloneable, MapLike {

    /**
     * Shared instances that sanitizeValue returns for the Integer values 0, 1 and 2.
     */
    public static final Integer ONE = Integer.valueOf(1);

    public static final Integer TWO = Integer.valueOf(2);

    public static final Integer ZERO = Integer.valueOf(0);

    public static final long UNSET = -1L;

    /**
     * Stays -1 until setId is called.
     */
    public long id = UNSET;

    /**
     * Null means the marker has no properties. putProperty sets it back to null when the last key
     * is removed.
     */
    public Map<String, Object> properties = null;

    public long time = 0L;

    public String type = null;

    /**
     * Returns a copy of the property map.
     * 
     * @return the map of property key-values.
     */
    public Map<String, Object> getProperties() {
        return getPropertiesMap(true);
    }

    public Object getProperty(String key) {
        return (getPropertiesMap(false) == null) ? null : getPropertiesMap(
                false).get(key);
    }

    /**
     * Returns null, not an empty map, when there are no properties. Without a copy, the caller
     * gets the live map.
     */
    public Map<String, Object> getPropertiesMap(boolean makeACopy) {
        if (properties == null) {
            return null;
        } else {
            return makeACopy ? (Map<String, Object>) new ArrayStringMap<Object>(
                    properties)
                    : properties;
        }
    }

    /**
     * Provides a copy of this Marker with a copied property map.
     * 
     * @return the copy.
     */
    @Override
    public Object clone() {
        try {
            Marker3 ret = (Marker3) super.clone();
            // Gives the clone its own map, so later puts on either marker stay separate. The
            // values themselves are shared.
            ret.properties = getPropertiesMap(true);
            return ret;
        } catch (CloneNotSupportedException e) {
            // Not reached in practice: the class implements Cloneable, so super.clone() does not
            // throw.
            return null;
        }
    }

    @Override
    public void accept(NameMapper mapper) {
        type = mapper.map(type);
        // Keys are only remapped when the map itself is MapLike. Otherwise only the type is
        // mapped.
        if (properties instanceof MapLike) {
            ((MapLike) properties).accept(mapper);
        }
    }

    public Object[] getPropertyValues(String[] propertyNames) {
        Object[] values = new Object[propertyNames.length];
        for (int i = 0; i < propertyNames.length; i++) {
            // Names with no value give null at the same index.
            values[i] = getProperty(propertyNames[i]);
        }
        return values;
    }

    /**
     * Marker creation time
     * 
     * @return the time of marker creation.
     */
    public long getTime() {
        return time;
    }

    public void setProperties(Map<String, Object> properties) {
        // Stores the caller's map as is, without a copy. An empty map is not turned into null
        // here.
        this.properties = properties;
    }

    /**
     * Marker identifier
     * 
     * @return the numerical identity of the marker.
     */
    @Override
    public long getId() {
        return id;
    }

    /**
     * Return the type of the Marker.
     * 
     * @return the type of the Marker.
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the property key to the provided value; a null value removes the key.
     * 
     * @param key the property name as it is stored on the Marker
     * @param value the new property value
     * @param validate whether the value is checked and normalised first
     */
    public void putProperty(String key, Object value, boolean validate) {
        // Validation runs first, so an unsupported type is rejected even when the key is absent.
        value = validate ? sanitizeValue(value) : value;
        if (getPropertiesMap(false) == null) {
            // Removing a key from a marker with no properties allocates nothing.
            if (value == null) {
                return;
            }
            properties = new ArrayStringMap<Object>();
        }

        if (value == null) {
            properties.remove(key);
            if (properties.isEmpty()) {
                properties = null;
            }
        } else {
            properties.put(key, value);
        }
    }

    // Replaces all properties of this marker
    public void putAllProperties(Map<String, ? extends Object> properties,
            boolean validate) {
        if (properties == null) {
            this.properties = null;
        } else {
            // The old map is discarded before the loop. If a later key is rejected, the entries
            // already added stay. Null values are skipped, so an all-null input leaves properties
            // null.
            this.properties = new ArrayStringMap<Object>(properties.size());
            for (Map.Entry<String, ? extends Object> entry : properties
                    .entrySet()) {
                Object pKey = entry.getKey();
                Object pVal = entry.getValue();
                // Check if key is correct type
                Preconditions.checkArgument((pKey instanceof String));
                putProperty((String) pKey, pVal, validate);
            }
        }
    }

    public void putProperties(String[] propertyNames, Object[] values, boolean validate) {
        // The lengths are checked before any value is stored.
        Preconditions.checkArgument(propertyNames.length == values.length);
        for (int i = 0; i < propertyNames.length; i++) {
            putProperty(propertyNames[i], values[i], validate);
        }
    }

    /**
     * Specify marker creation time
     * 
     * @param time the time of marker creation.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Specify the type of the Marker.
     * 
     * @param metadata the type of the Marker.
     */
    public void setType(String metadata) {
        this.type = metadata;
    }


    public static Object sanitizeValue(Object val) {
        if (val == null) {
            return null;
        }
        if (val instanceof String) {

            String str = (String) val;
            // UTF-8 uses at most 3 bytes per char, so 20999 chars are at most 62997 bytes, which
            // is under 0xffff. Encoding is skipped for these.
            if (str.length() < 21000) {
                return val;
            } else {
                // encode the string in utf-8 so that we can check its true
                // length
                byte[] utf8;
                try {
                    utf8 = str.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always supported by Java, so this catch is not reached.
                    return val;
                }
                if (utf8.length > 0xffff) {
                    Preconditions.checkArgument(false,
                            "Marker property value is too long: " + str.substring(0, 10000));
                }
                return val;
            }
        } else if (val instanceof Boolean) {
            // Normalised to the shared Boolean constants.
            return ((Boolean) val) ? Boolean.TRUE : Boolean.FALSE;
        } else if (val instanceof Integer) {
            int v = ((Integer) val).intValue();
            // small values are replaced by shared instances
            switch (v) {
            case 0:
                return ZERO;
            case 1:
                return ONE;
            case 2:
                return TWO;
            }
            return val;
        } else {
            // Types other than String, Boolean and Integer, e.g. Long, are rejected.
            throw new IllegalArgumentException(MessageFormatter.format(Messages.INVALID_PROPERTY_TYPE, val
                    .getClass().getName()));
        }
    }

}
