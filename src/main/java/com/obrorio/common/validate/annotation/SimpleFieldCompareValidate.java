package com.obrorio.common.validate.annotation;

import com.obrorio.common.enums.EnumBase;
import com.obrorio.common.validate.enums.SimpleCompareMode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 对象按照指定逻辑compare<br>
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SimpleFieldCompareValidate {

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
     * 被比较的对象所在的class类型名（'auto'|className）<br>
     * 1、类型名直接给clazz全路径即可<br>
     * 2、如果使用auto参数方式，直接类成员同名属性上调用，不支持“.”方式继续下降<br>
     * 3、如果使用auto参数方式，若不成功，报错 FIELD_MISSING
     * 
     * @return String
     */
    String compareClass() default "auto";

    /**
     * 被比较的字段
     * 
     * @return String
     */
    String compareField();

    /**
     * 比较模式<br>
     * 1、不进行前期校验，如果是字符竟然说大于，实际输出是0，不影响程序执行
     * 
     * @return SimpleCompareMode
     */
    SimpleCompareMode compareMode();
}
