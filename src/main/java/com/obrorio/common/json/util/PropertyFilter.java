package com.obrorio.common.json.util;

/**
 * Filters the property during the JSON serialization.
 * 
 * <p>Before we process one property during the serialization, the filter 
 * callback method will be called to determine whether this property need to 
 * be serialized or not.</p>
 *
 */
public interface PropertyFilter {
    /**
     * Returns whether the property should be serialized.
     *
     * @param object The object whose properties are being filtered. 
     * @param name The name of the property.
     * @param value The vale of the property.
     * @return True if the property should be serialized, false otherwise.
     */
    public abstract boolean apply(Object object, String name, Object value);
}
