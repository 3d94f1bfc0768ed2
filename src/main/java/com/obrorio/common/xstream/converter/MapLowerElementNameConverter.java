/*
 * Map converter whose entry elements are named prop.
 */
package com.obrorio.common.xstream.converter;

/**
 * 将Map中每个条目的节点名称设置为小写的prop。
 * 
 */
public class MapLowerElementNameConverter extends MapConverter {
    public MapLowerElementNameConverter() {
        super();
        propElementName = "prop";
    }
}
