package com.obrorio.common.json.converter;

/**
 * JSON转换器接口
 * @see com.obrorio.common.json.converter
 */
public interface JSONConverter {

    /**
     * 转换Java对象属性值到JSON适配的值
     *
     * @param value 对象值
     */
    Object convertObjectValue(Object value);
}
