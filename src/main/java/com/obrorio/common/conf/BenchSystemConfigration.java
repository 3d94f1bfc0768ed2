/*
 * Reads the application code from the shared configuration and turns a missing value into an empty
 * string, so callers never see null.
 */
package com.obrorio.common.conf;

import com.obrorio.common.lang.StringUtils;

/**
 * 系统级的配置项
 */
public class BenchSystemConfigration {

    /** 应用编码的配置项 */
    public static final String APP_CODE = "app_code";

    /**
     * 应用编码，没有配置时为空字符串，不为null
     */
    public static String getAppCode() {
        return StringUtils.defaultString(ConfigrationFactory.getConfigration().getPropertyValue(APP_CODE));
    }
}
