package com.obrorio.common.lang.web.webanalysis;

/**
 * 访问场景数据项的键常量定义.
 */
public interface WebScenarioItemKey {
    /**
     * 第1入口的标识符，用于区分不同的访问的标识符，一般为时间的秒数加上一个随机数或者GUID.
     */
    public static final String ID     = "id";

    /**
     * 第1入口的访问站点的标识符，例如：benchgz、benchbeijing等.
     */
    public static final String SITE   = "site";

    /**
     * 第1入口的标识符，例如：search、advertise等.
     */
    public static final String TARGET = "target";

    /**
     * 第1入口的访问场景源的标识符，例如：合作方标识、内部跳转标识等.
     */
    public static final String SRC    = "src";

}
