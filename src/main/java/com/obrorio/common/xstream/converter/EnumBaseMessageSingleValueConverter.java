package com.obrorio.common.xstream.converter;

import com.obrorio.common.enums.EnumBase;
import com.obrorio.common.lang.ArrayUtils;
import com.obrorio.common.lang.StringUtils;
import com.thoughtworks.xstream.converters.SingleValueConverter;

import java.util.EnumSet;

/**
 * 指定Enum类型的Field的序列化和反序列化转换器。
 * 对XML而言，会转换成对应的message()的值。
 * 
 */
public class EnumBaseMessageSingleValueConverter implements SingleValueConverter {

    private Class clasz;

    public boolean canConvert(Class type) {
        // Records the last type checked, so fromString assumes canConvert was just called for the
        // same enum type; sharing one instance across enum types is not reliable.
        clasz = type;
        // Only interfaces declared directly on the type count.
        return ArrayUtils.contains(type.getInterfaces(), EnumBase.class);
    }

    public String toString(Object obj) {
        return obj == null ? "" : ((EnumBase) obj).message();
    }

    public Object fromString(String str) {
        // Returns the first constant whose message() equals the text, or null when none matches.
        for (Object enumBase: EnumSet.allOf(clasz)) {
            if (StringUtils.equals(((EnumBase) enumBase).message(), str)) {
                return enumBase;
            }
        }
        return null;
    }

}
