/*
 * Field converter that renders any value as its string form via ObjectUtils.toString, so numbers
 * or dates appear in JSON as strings.
 */
package com.obrorio.common.json.converter.impl;

import com.obrorio.common.json.converter.JSONConverter;
import com.obrorio.common.lang.ObjectUtils;

/**
 * 转换字段到字符串
 * @see com.obrorio.common.json.converter.impl
 */
public class ToStringConverter implements JSONConverter {

    /**
     * 转换对象属性值
     *
     * @param value 对象值
     */
    @Override
    public Object convertObjectValue(Object value) {
        return ObjectUtils.toString(value);
    }
}
