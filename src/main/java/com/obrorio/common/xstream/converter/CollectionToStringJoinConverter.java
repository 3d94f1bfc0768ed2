/*
 * XStream converter that writes any collection as one comma-joined string and reads it back as a
 * collection of strings. The concrete collection is picked from the field's declared type.
 */
package com.obrorio.common.xstream.converter;

import com.obrorio.common.lang.StringUtils;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.collections.CollectionUtils;

/**
 * 将Collection在XML和Java对象之间进行转换。<br>
 * 这里将Java对象的Collection看作是String，因此，在转换成XML时，我们用","将Collection进行Join，而将XML转换成Java对象时，
 * 我们将其重新转换成一个ArrayList类型的Collection; Set类型的属性转换成LinkedHashSet, SortedSet类型的属性转换成TreeSet.
 * 
 */
public class CollectionToStringJoinConverter implements Converter {

    public boolean canConvert(Class type) {
        return Collection.class.isAssignableFrom(type);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
        Collection collection = (Collection) source;
        // A null or empty collection writes no text, leaving an empty element.
        if (collection != null && collection.size() > 0) {
            writer.setValue(StringUtils.join(collection, ","));
        }
    }

    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        Class type = context.getRequiredType();
        // SortedSet is checked before Set because every SortedSet is also a Set; for example a
        // SortedSet field gets a TreeSet, a Set field a LinkedHashSet, and a List field an
        // ArrayList.
        Collection<String> collection = SortedSet.class.isAssignableFrom(type) ? new TreeSet<String>()
                : Set.class.isAssignableFrom(type) ? new LinkedHashSet<String>() : new ArrayList<String>();
        // Elements come back as strings whatever their original type, e.g. "a,b" gives [a, b].
        CollectionUtils.addAll(collection, StringUtils.split(reader.getValue(), ","));
        return collection;
    }

}
