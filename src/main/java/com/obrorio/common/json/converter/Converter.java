package com.obrorio.common.json.converter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * JSON转换器注解
 * @see com.obrorio.common.json.converter
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Converter {

    /**
     * JSON转换器类
     */
    Class<? extends JSONConverter> value();
}
