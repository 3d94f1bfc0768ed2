/*
 * Converts any non-null value to a String: strings pass through, char arrays become the text of
 * their characters, exact java.util.Date instances are formatted by DateUtils, and anything else
 * uses toString.
 */
package com.obrorio.common.convert.converters;

import com.obrorio.common.convert.ConvertChain;
import com.obrorio.common.convert.ConvertFailedException;
import com.obrorio.common.convert.Converter;
import com.obrorio.common.lang.DateUtils;

import java.util.Date;

public class StringConverter implements Converter {
    protected static final String DEFAULT_VALUE = "";

    @Override
    public Object convert(Object value, ConvertChain chain) {
        // Null cannot be converted, so the exception carries an empty-string default for the
        // caller to fall back on.
        if (value == null) {
            throw new ConvertFailedException().setDefaultValue(DEFAULT_VALUE);
        }
        if (value instanceof String) {
            return value;
        }
        if (value.getClass().isArray() && value.getClass().getComponentType().equals(char.class)) {
            return new String((char[]) value);
        }
        if (value.getClass().equals(Date.class)) {
            return DateUtils.getLongDateExtraString((Date) value);
        }
        return value.toString();
    }
}
