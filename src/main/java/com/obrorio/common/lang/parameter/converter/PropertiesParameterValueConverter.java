/*
 * Converter for PROPERTIES parameters that rebuilds a map from the string through
 * PropertiesUtils.restoreMap and ignores the parameters map.
 */
package com.obrorio.common.lang.parameter.converter;

import com.obrorio.common.lang.PropertiesUtils;
import com.obrorio.common.lang.parameter.ParameterTypeEnum;

import java.util.Map;

/**
 * KV参数值类型的转换器
 * 
 */
public class PropertiesParameterValueConverter implements ParameterValueConverter {

    public ParameterTypeEnum getSupportType() {
        return ParameterTypeEnum.PROPERTIES;
    }

    public Object convertValue(String value, Map<String, Object> parameters) {
        return PropertiesUtils.restoreMap(value);
    }

}
