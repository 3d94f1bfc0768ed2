package com.obrorio.common.validate.annotation;

import com.obrorio.common.enums.EnumBase;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 必须要有这个变量<br>
 * 非null&&为空视为：null、""<br>
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiredValidate {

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
     * 为空判断
     * 
     * @return String[]
     */
    String[] emptyValues() default {""};

    /**
     * 在对比之前，是否先trim
     * 
     * @return boolean
     */
    boolean trim() default true;
}
