package com.obrorio.common.lang.override.loader;

/**
 * override类型加载器，通过这类加，可以加载到所有的override的类型
 * 
 */
public interface OverrideTypesLoader {
    /**
     * 加载所有的type
     * 
     * @return 所有的override的类型
     */
    public Class<?>[] load();
}
