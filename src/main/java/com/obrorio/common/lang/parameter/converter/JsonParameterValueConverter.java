/*
 * Converter for JSON parameters that hands the string to JSONSerializer.toJSON with a null second
 * argument and ignores the parameters map.
 */
package com.obrorio.common.lang.parameter.converter;

import com.obrorio.common.json.JSONSerializer;
import com.obrorio.common.lang.parameter.ParameterTypeEnum;

import java.util.Map;

/**
 * Json参数值类型的转换器
 * 
 */
public class JsonParameterValueConverter implements ParameterValueConverter {

    public ParameterTypeEnum getSupportType() {
        return ParameterTypeEnum.JSON;
    }

    public Object convertValue(String value, Map<String, Object> parameters) {
        return JSONSerializer.toJSON(value, null);
    }

}
