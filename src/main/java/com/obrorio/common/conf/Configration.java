/*
 * Looks keys up in a loaded Properties set, but a JVM system property with the same key wins over
 * the file value.
 */
package com.obrorio.common.conf;

import java.util.Properties;

/**
 * 项目的配置：配置文件中的值，系统属性优先
 */
public class Configration {

    private final Properties properties;

    public Configration(Properties properties) {
        this.properties = properties;
    }

    /**
     * 取得配置值，没有时返回null
     */
    public String getPropertyValue(String key) {
        return System.getProperty(key, properties.getProperty(key));
    }
}
