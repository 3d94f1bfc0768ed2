package org.renterio.common.xmap.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Maps a field or method to one XML node. It is kept at runtime so it can be read by reflection.
 */
@XMemberAnnotation(value = 1)
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface XNode {

    // default will apply the field/method name
    String value() default "";

    // default will fill length spaces between start/end tag
    // if trimmed, no white-space is reserved.
    boolean trim() default true;

    // whether to write with CData
    boolean cdata() default false;
}
