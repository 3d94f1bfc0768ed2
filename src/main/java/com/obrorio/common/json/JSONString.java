package com.obrorio.common.json;

/**
 * json字符串封装
 * @see com.obrorio.common.json
 */
public interface JSONString extends net.sf.json.JSONString {

    /**
     * 返回json字符串
     */
    String toJSONString();
}
