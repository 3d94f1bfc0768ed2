/*
 * Runtime-retained marker for fields and methods; its single required value holds the expression
 * and is read by reflection.
 */
package com.obrorio.common.json.user;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 输出为JSON时，field或者method的值處理之前，用正則表達式确定值内容
 * 
 * 
 */
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface MatchExpression {
    String value();

}
