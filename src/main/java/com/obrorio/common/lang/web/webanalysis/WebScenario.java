/*
 * Holds the data of one web access scenario as a map from string keys to string values, and
 * converts it to and from a URL query string encoded in GBK. toQueryString and fromQueryString
 * round-trip pairs whose key and value are non-blank and whose key holds no '=' or '&'; the cookie
 * manager relies on this pair to store the map. A map passed to the constructor or to setItems is
 * kept by reference, so the caller and the scenario share it.
 */
package com.obrorio.common.lang.web.webanalysis;

import com.obrorio.common.lang.StringUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.RandomStringUtils;

/**
 * Web访问场景(一次Web访问：一般为一个Web页面的访问；一个场景：例如，广告系统中的一次点击是一个场景，搜索中的一次搜索也是一个场景).
 */
public class WebScenario implements Serializable, WebScenarioItemKey {

    // ----------------------------------------- 常量定义区
    private static final long   serialVersionUID = 5706182800169371409L;
    /**
     * 默认编码与解码的字符集
     */
    public static final String       DEFAULT_ENCODING   = "GBK";

    // ----------------------------------------- 成员变量区
    /**
     * 当前访问场景的数据集合
     */
    private Map                 items;

    // ----------------------------------------- 构造函数区
    public WebScenario() {
        items = new HashMap();
    }

    /**
     * A null map falls back to a fresh HashMap, so items is never null after construction.
     */
    public WebScenario(Map items) {
        if (items != null) {
            this.items = items;
        } else {
            this.items = new HashMap();
        }
    }

    // ----------------------------------------- 公共方法区
    public Map getItems() {
        return items;
    }

    /**
     * Unlike the constructor, null empties the current map in place instead of replacing it, so
     * any other holder of that map sees it emptied too.
     */
    public void setItems(Map items) {
        if (items != null) {
            this.items = items;
        } else {
            this.items.clear();
        }
    }

    /**
     * The cast means a non-String value placed through putItems or a supplied map raises
     * ClassCastException here.
     */
    public String getItem(String key) {
        return (String) items.get(key);
    }

    public void putItem(String key, String value) {
        items.put(key, value);
    }

    public void putItems(Map items) {
        if (items != null) {
            this.items.putAll(items);
        }
    }

    public String getId() {
        return (String) items.get(ID);
    }

    public String getSite() {
        return (String) items.get(SITE);
    }

    public String getSrc() {
        return (String) items.get(SRC);
    }

    /**
     * Joins key=value pairs with '&' in the map's iteration order, which a HashMap leaves
     * unspecified. Only values are URL-encoded; keys are appended raw. For example, {id=a b} gives
     * "id=a+b", and an empty map gives "".
     */
    public String toQueryString() {
        StringBuffer buffer = new StringBuffer();

        try {
            Iterator i = items.keySet().iterator();

            while (i.hasNext()) {
                String key = (String) i.next();

                buffer.append(key).append("=").append(URLEncoder.encode(getItem(key), DEFAULT_ENCODING));

                if (i.hasNext()) {
                    buffer.append("&");
                }
            }
        } catch (UnsupportedEncodingException e) {
        	
        }

        return buffer.toString();
    }

    /**
     * Appends a 32-character alphanumeric rand pair, so two calls on the same data give different
     * strings; with an empty map the result starts with "&rand=".
     */
    public String toQueryStringWithRandom() {
        StringBuffer buffer = new StringBuffer();

        buffer.append(toQueryString());
        buffer.append("&");
        buffer.append("rand=").append(RandomStringUtils.randomAlphanumeric(32));

        return buffer.toString();
    }

    /**
     * The map is cleared first, so a blank input leaves the scenario empty rather than unchanged.
     */
    public void fromQueryString(String queryString) {
        items.clear();

        if (StringUtils.isBlank(queryString)) {
            return;
        }

        String[] parts = queryString.split("&");

        try {
            for (int i = 0; i < parts.length; i++) {
                if (StringUtils.isBlank(parts[i])) {
                    continue;
                }

                // A value holding a raw '=' splits into more than two parts and its pair is
                // dropped; an encoded '=' survives, because it stays "%3D" until it is decoded.
                String[] subParts = parts[i].split("=");

                // Pairs with an empty key or an empty value are skipped, so "a=&b=2" yields only
                // b=2, because "a=" splits into one part.
                if (subParts.length != 2 || StringUtils.isBlank(subParts[0]) || StringUtils.isBlank(subParts[1])) {
                    continue;
                }

                try {
                    // When a key appears twice, the later value overwrites the earlier one.
                    items.put(subParts[0], URLDecoder.decode(subParts[1], DEFAULT_ENCODING));
                } catch (IllegalArgumentException e) {
                    // A malformed escape such as "%zz" drops that pair, like the pairs above.
                }
            }
        } catch (UnsupportedEncodingException e) {

        }
    }

    public String toString() {
        return items.toString();
    }

}
