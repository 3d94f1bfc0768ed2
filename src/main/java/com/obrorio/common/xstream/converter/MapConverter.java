/*
 * XStream converter for any Map type. marshal writes one child element per entry; unmarshal
 * rebuilds the map, creating the required type when it can. Keys always come back as Strings, so
 * an Integer key 1 is read back as "1".
 */
package com.obrorio.common.xstream.converter;

import java.util.HashMap;
import java.util.Map;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/**
 * Map的转换器：每个条目写成一个名为propElementName的元素，key为其属性，值为其内容；
 * 值不是字符串时另有class属性标明类型，null值写成null="true"。
 */
public class MapConverter implements Converter {

    /** 条目元素的名称 */
    protected String propElementName = "entry";

    public MapConverter() {
    }

    public boolean canConvert(Class type) {
        return type != null && Map.class.isAssignableFrom(type);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) source).entrySet()) {
            writer.startNode(propElementName);
            // String.valueOf turns a null key into the text "null", which is read back as that
            // string.
            writer.addAttribute("key", String.valueOf(entry.getKey()));
            Object value = entry.getValue();
            if (value == null) {
                writer.addAttribute("null", "true");
            } else {
                // Strings carry no class attribute, and an element without one is read back as
                // plain text.
                if (!(value instanceof String)) {
                    writer.addAttribute("class", value.getClass().getName());
                }
                context.convertAnother(value);
            }
            writer.endNode();
        }
    }

    @SuppressWarnings("unchecked")
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        Map<String, Object> map;
        try {
            Class<?> type = context.getRequiredType();
            // An interface gets a HashMap. A concrete type needs an accessible no-argument
            // constructor, and any failure to create it also falls back to HashMap.
            map = (Map<String, Object>) (type.isInterface() ? new HashMap<String, Object>() : type.getDeclaredConstructor().newInstance());
        } catch (Exception e) {
            map = new HashMap<String, Object>();
        }
        while (reader.hasMoreChildren()) {
            reader.moveDown();
            String key = reader.getAttribute("key");
            String className = reader.getAttribute("class");
            Object value = null;
            if (className != null) {
                try {
                    // Example: Integer 5 was written with class="java.lang.Integer" and is
                    // converted back to an Integer; a class name that cannot be loaded fails the
                    // whole read.
                    value = context.convertAnother(map, Class.forName(className));
                } catch (ClassNotFoundException e) {
                    throw new IllegalArgumentException(className, e);
                }
            } else if (!"true".equals(reader.getAttribute("null"))) {
                // An entry marked null="true" keeps a null value, so its key is still present in
                // the map.
                value = reader.getValue();
            }
            map.put(key, value);
            reader.moveUp();
        }
        return map;
    }
}
