package com.obrorio.common.validate.annotation;

import com.obrorio.common.enums.EnumBase;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数据长度校验<br>
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface LengthValidate {

    /**
     * 是否按字节算长度（若为false，则是按字符串）
     * 
     * @return boolean
     */
    boolean bytes() default true;

    /**
     * 最短长度<br>
     * >0 表示需要进行检验<br>
     * =0 表示不需要检验<br>
     * 
     * @return int
     */
    int min() default 0;

    /**
     * 最大长度<br>
     * >0 表示需要进行检验<br>
     * =0 表示不需要检验<br>
     * 
     * @return int
     */
    int max() default -1;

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
