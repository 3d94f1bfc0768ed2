/*
 * XStream converter that writes an EnumBase enum constant as the text of its value() and reads it
 * back by matching that number against the constants of the requested type.
 */
package com.obrorio.common.xstream.converter;

import com.obrorio.common.enums.EnumBase;
import com.obrorio.common.lang.ArrayUtils;
import com.obrorio.common.lang.NumberUtils;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.util.EnumSet;

import org.apache.commons.lang.ObjectUtils;

/**
 * 指定Enum类型的Field的序列化和反序列化转换器。
 * 对XML而言，会转换成对应的value()的值。
 * 
 */
public class EnumBaseValueSingleValueConverter implements Converter {

    public boolean canConvert(Class type) {
        // Only interfaces the type declares directly count, as getInterfaces returns nothing
        // inherited.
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
        return obj == null ? "" : ObjectUtils.toString(((EnumBase) obj).value());
    }

    public Object fromString(Class clazz, String str) {
        for (Object enumBase: EnumSet.allOf(clazz)) {
            // Both sides are compared as double values, so the match is numeric, not textual; the
            // first matching constant wins, and null is returned if none matches.
            if (((EnumBase) enumBase).value().doubleValue() == NumberUtils.toDouble(str)) {
                return enumBase;
            }
        }
        return null;
    }

}
