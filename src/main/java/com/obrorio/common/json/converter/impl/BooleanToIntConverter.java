/*
 * Converts a field value to 1 or 0 for JSON output, keeping null as null.
 */
package com.obrorio.common.json.converter.impl;

import com.obrorio.common.json.converter.JSONConverter;
import com.obrorio.common.lang.BooleanUtils;

/**
 * 将Boolean值转换为Integer值，true转换为1,false转换为0
 * @see com.obrorio.common.json.converter.impl
 */
public class BooleanToIntConverter implements JSONConverter {
    @Override
    public Object convertObjectValue(Object value) {
        if (value  == null) {
            return null;
        }
        // Inputs that are not Boolean rely on BooleanUtils.toBoolean to coerce them before
        // unboxing.
        Boolean booleanValue = BooleanUtils.toBoolean(value);
        if (booleanValue) {
            return 1;
        } else {
            return 0;
        }
    }
}
