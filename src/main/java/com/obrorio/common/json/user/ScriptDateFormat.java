/*
 * Runtime-retained annotation for fields only; its required value string supplies the date format
 * used for that field.
 */
package com.obrorio.common.json.user;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 输出为JSON时，field时间类型的格式
 * 
 * 
 */
@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface ScriptDateFormat {
    String value();
}
