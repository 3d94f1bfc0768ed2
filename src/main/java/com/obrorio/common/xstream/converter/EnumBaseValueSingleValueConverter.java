package com.obrorio.common.xstream.converter;

import com.obrorio.common.enums.EnumBase;
import com.obrorio.common.lang.ArrayUtils;
import com.obrorio.common.lang.NumberUtils;
import com.thoughtworks.xstream.converters.SingleValueConverter;

import java.util.EnumSet;

import org.apache.commons.lang.ObjectUtils;

/**
 * 指定Enum类型的Field的序列化和反序列化转换器。
 * 对XML而言，会转换成对应的value()的值。
 * 
 */
public class EnumBaseValueSingleValueConverter implements SingleValueConverter {

    private Class clasz;

    public boolean canConvert(Class type) {
        // The last type checked is kept for fromString, so one instance should serve one enum
        // type.
        clasz = type;
        return ArrayUtils.contains(type.getInterfaces(), EnumBase.class);
    }

    public String toString(Object obj) {
        return obj == null ? "" : ObjectUtils.toString(((EnumBase) obj).value());
    }

    public Object fromString(String str) {
        for (Object enumBase: EnumSet.allOf(clasz)) {
            // Values are compared as doubles, so "1" and "1.0" both match value 1.
            if (((EnumBase) enumBase).value().doubleValue() == NumberUtils.toDouble(str)) {
                return enumBase;
            }
        }
        return null;
    }

}
