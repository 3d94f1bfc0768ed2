package com.obrorio.common.validate.annotation;

import com.obrorio.common.enums.EnumBase;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 离散值校验<br>
 * 
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DiscreteContainsValidate {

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
     * 对比数组，如果{""}，表示不需要检查这个
     * 
     * @return String[]
     */
    String[] values();

    /**
     * 在对比之前，是否先trim
     * 
     * @return boolean
     */
    boolean trim() default true;
}
