package com.obrorio.common.collection;

import java.util.List;
import java.util.Map;

/**
 * java Map结合
 * list key ; list value ; key list -> value list
 */
public interface ListMap extends Map {

    public Object get(int index);

    public Object getKey(int index);

    public Entry remove(int index);

    public List keyList();

    public List valueList();

    public List entryList();

}
