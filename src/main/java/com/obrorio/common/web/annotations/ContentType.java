/*
 * Marks a method with the content type of its response and keeps it at runtime for reflection;
 * when unset, it is GBK-encoded HTML.
 */
package com.obrorio.common.web.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 指定方法响应的内容类型
 * 
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ContentType {
    String value() default "text/html;charset=GBK";
}
