package com.obrorio.common.validate.annotation;

import com.obrorio.common.enums.EnumBase;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 范围值校验<br>
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RangeContainsValidate {

    /**
     * 错误码以这个值为主
     * 
     * @return String
     */
    String errorCode() default "";

    /**
     * 与errorCode配合使用，当errorCode non-empty时有效
     * 
     * @return EnumBase
     */
    Class<? extends EnumBase> errorEnumClass() default EnumBase.class;

    /**
     * 范围上限
     * 
     * @return double
     */
    double max() default 0;

    /**
     * 是否检查范围上限
     * 
     * @return boolean
     */
    boolean checkMax() default true;

    /**
     * 是否包括上限
     * 
     * @return boolean
     */
    boolean includeMax() default true;

    /**
     * 范围下限
     * 
     * @return double
     */
    double min() default 0;

    /**
     * 是否检查范围下限
     * 
     * @return boolean
     */
    boolean checkMin() default true;

    /**
     * 是否包括下限
     * 
     * @return boolean
     */
    boolean includeMin() default true;
}
