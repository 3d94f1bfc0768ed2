/*
 * Loads the classpath properties file once, in the static initializer, and hands the one resulting
 * Configration to every caller. A read failure aborts class initialization with a
 * BenchRuntimeException.
 */
package com.obrorio.common.conf;

import java.io.InputStream;
import java.util.Properties;

import com.obrorio.common.lang.IOUtils;
import com.obrorio.common.lang.exception.BenchRuntimeException;

/**
 * 项目配置的工厂，配置来自classpath上的{@value #CONFIG_FILE}
 */
public class ConfigrationFactory {

    public static final String       CONFIG_FILE = "/com/obrorio/common/conf/configration.properties";

    private static final Configration configration;

    static {
        Properties properties = new Properties();
        InputStream in = ConfigrationFactory.class.getResourceAsStream(CONFIG_FILE);
        try {
            // A missing resource gives a null stream, so the properties stay empty and lookups can
            // only be satisfied by system properties.
            if (in != null) {
                properties.load(in);
            }
        } catch (Exception e) {
            throw new BenchRuntimeException("无法加载配置" + CONFIG_FILE, e);
        } finally {
            IOUtils.closeQuietly(in);
        }
        configration = new Configration(properties);
    }

    public static Configration getConfigration() {
        return configration;
    }
}
