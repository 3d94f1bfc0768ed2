package com.obrorio.common.json.user;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 将返回的数据，作为JSON的格式返回
 * 
 * 
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonOutput {
    /**
     * 响应的内容格式
     * 
     * 
     */
    String contentType() default "application/json; charset=GBK";
}
