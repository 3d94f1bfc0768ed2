/*
 * XStream converter that writes an EnumBase enum constant as its message() text and reads it back
 * by searching the constants of the requested type for that text.
 */
package com.obrorio.common.xstream.converter;

import com.obrorio.common.enums.EnumBase;
import com.obrorio.common.lang.ArrayUtils;
import com.obrorio.common.lang.StringUtils;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.util.EnumSet;

/**
 * 指定Enum类型的Field的序列化和反序列化转换器。
 * 对XML而言，会转换成对应的message()的值。
 * 
 */
public class EnumBaseMessageSingleValueConverter implements Converter {

    public boolean canConvert(Class type) {
        // getInterfaces lists only interfaces the type declares directly, so a type reaching
        // EnumBase only through a superinterface or superclass is not accepted.
        return ArrayUtils.contains(type.getInterfaces(), EnumBase.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
        writer.setValue(toString(source));
    }

    /**
     * Each value is read as the type XStream asks for, so one converter serves several enum types.
     */
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        return fromString(context.getRequiredType(), reader.getValue());
    }

    public String toString(Object obj) {
        // A null value writes an empty string.
        return obj == null ? "" : ((EnumBase) obj).message();
    }

    public Object fromString(Class clazz, String str) {
        // EnumSet.allOf needs an enum class; the first constant whose message matches is returned,
        // and null if none does.
        for (Object enumBase: EnumSet.allOf(clazz)) {
            if (StringUtils.equals(((EnumBase) enumBase).message(), str)) {
                return enumBase;
            }
        }
        return null;
    }

}
