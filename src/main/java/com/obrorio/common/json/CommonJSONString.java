/*
 * Holds a prebuilt JSON text and returns it unchanged from toJSONString, so callers can embed raw
 * JSON.
 */
package com.obrorio.common.json;

/**
 * 原始json字符串
 * @see com.obrorio.common.json
 */
public class CommonJSONString implements JSONString {

    /**
     * 原始的json
     */
    private String string;

    public CommonJSONString(String string) {
        this.string = string;
    }

    @Override
    public String toJSONString() {
        return this.string;
    }
}
