/*
 * Lists the kinds of trace entries, each carrying a Chinese display message.
 */
package com.obrorio.common.trace.enums;

import com.obrorio.common.enums.EnumBase;

/**
 * 跟踪记录器条目类型
 * 
 */
public enum TraceEntryTypeEnum implements EnumBase {

    /** 网址 */
    URL("网址"),
    /** DAO调用 */
    DAO("DAO调用"),
    /** WS客户端调用 */
    WS_CLIENT("WEBSERVICE客户端调用"),
    /** WS服务端执行 */
    WS_SERVER("WEBSERVICE服务端执行"),
    /** 普通 */
    NORMAL("普通");

    private String message;

    private TraceEntryTypeEnum(String message) {
        this.message = message;
    }

    @Override
    public Number value() {
        // These constants have no numeric code, so value() returns null for every one of them.
        return null;
    }

    @Override
    public String message() {
        return this.message;
    }

}
