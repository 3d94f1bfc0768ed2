package com.obrorio.common.json.user;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 输出为JSON时，field或者method的值如果为有效的float值范围的小数时，则显示2位小数点，没有保留小数，则为四舍五入。<br/>
 * 用户要多少位小数点，用户自行保留
 * 
 * 
 */
@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface MoneyLevelString {
}
