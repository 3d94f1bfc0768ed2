/*
 * Converter for COMMON parameters that returns the raw string unchanged and ignores the parameters
 * map.
 */
package com.obrorio.common.lang.parameter.converter;

import com.obrorio.common.lang.parameter.ParameterTypeEnum;

import java.util.Map;

/**
 * 普通值类型的转换器
 * 
 */
public class CommonParameterValueConverter implements ParameterValueConverter {

    public ParameterTypeEnum getSupportType() {
        return ParameterTypeEnum.COMMON;
    }

    public Object convertValue(String value, Map<String, Object> parameters) {
        return value;
    }

}
