/*
 * Type-level runtime annotation choosing INCLUDE or EXCLUDE field handling; the element has no
 * default, so each use must name a mode.
 */
package com.obrorio.common.json.user;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 输出为JSON时，field的模式。<br/>
 * 默认为{@link ScriptFieldModeEnum#EXCLUDE}
 * 
 * 
 */
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface ScriptFieldMode {
    ScriptFieldModeEnum value();

}
