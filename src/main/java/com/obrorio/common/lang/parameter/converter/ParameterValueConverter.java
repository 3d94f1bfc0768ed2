package com.obrorio.common.lang.parameter.converter;

import com.obrorio.common.lang.parameter.ParameterTypeEnum;

import java.util.Map;

/**
 * 参数值转换器
 * 
 */
public interface ParameterValueConverter {

    /**
     * 转换器支持的类型
     * 
     * @return
     */
    public ParameterTypeEnum getSupportType();

    /**
     * 参数转换
     * 
     * @param value
     * @param parameter
     * @return
     */
    public Object convertValue(String value, Map<String, Object> parameter);
}
