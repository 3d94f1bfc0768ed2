package com.obrorio.common.validate.annotation;

import com.obrorio.common.enums.EnumBase;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 如果使用了这个，表示是一个多层次hieratical的嵌套，该成员不能是一个基本类型<br>
 * 1、如果是数组，则检查其下所有子项<br>
 * 2、如果是对象，则检查对象class<br>
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParentValidate {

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
}
