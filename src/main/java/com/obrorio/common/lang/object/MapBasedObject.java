package com.obrorio.common.lang.object;

import java.util.Map;

/**
 * 基于Map的Object转换
 * 
 */
public interface MapBasedObject {

    /**
     * 将对象转换为map
     * 
     * @return
     */
    public Map<String, String> toMap();

    /**
     * 将map填充到对象
     * 
     */
    public void parseFromMap(Map<String, String> source);
}
