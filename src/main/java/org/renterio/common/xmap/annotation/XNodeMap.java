package org.renterio.common.xmap.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Maps a field or method to a keyed group of nodes; value, key, type and componentType have no
 * defaults and must be given.
 */
@XMemberAnnotation(value = 3)
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface XNodeMap {

    // must not null since it doesn't apply default name
    String value();

    // default will fill length spaces between start/end tag
    // if trimmed, no white-space is reserved.
    boolean trim() default true;

    String key();
    
    // field or method's return type to use
    Class type();

    // set nodemap's component type
    Class componentType();

    // the descendent of keyType must be one of {String, Integer, Double, Float}
    Class keyType() default String.class;
    
    // whether to write with CData
    boolean cdata() default false;
}
