package org.renterio.common.xmap.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// field will get default name which is field name.
// but the nodename and filedname combination is best to use, to avoid
// field/method overwritten
// need declare explicit when nodename uses keywords which has special semantic in java, like class

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface XObject {

    // default use annotated pojo's classname
    String value() default "";

    // operator specific order
    // default use alphabet order
    String[] order() default {};

    /**
     * An annotation member cannot default to null, so XObject.class itself is used as the default
     * value.
     */
    Class<?> xParent() default XObject.class;
}
