/*
 * Turns Set-Cookie header values into commons-httpclient Cookie objects, one cookie per successful
 * parse call, kept in a list for iterator(). parse splits the header on ';' and takes the first
 * item as the cookie's name and value. It reads the remaining items as attributes whose names
 * match case-insensitively, and drops unknown ones such as HttpOnly. The list only grows across
 * calls, so iterator() yields every cookie parsed so far, in call order.
 */
package com.obrorio.common.lang.web.cookie;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.util.DateParseException;
import org.apache.commons.httpclient.util.DateUtil;

import com.obrorio.common.lang.NumberUtils;
import com.obrorio.common.lang.StringUtils;

/**
 * 解析Set-Cookie头的值，保留其中的全部属性（domain、path、expires/max-age、secure）
 */
public class FullCookieParser {

    private List<Cookie> cookies = new ArrayList<Cookie>();

    /**
     * 解析一个Set-Cookie头的值，如"a=1; Domain=.x.com; Path=/; Expires=...; Secure"
     */
    public void parse(String setCookieHeaderValue) {
        String[] items = StringUtils.split(setCookieHeaderValue, ';');
        // A header whose first item has no '=', or starts with '=' and so has an empty name, adds
        // no cookie.
        if (items == null || items.length == 0 || items[0].indexOf('=') <= 0) {
            return;
        }
        Cookie cookie = new Cookie();
        cookie.setName(StringUtils.trim(StringUtils.substringBefore(items[0], "=")));
        cookie.setValue(StringUtils.trim(StringUtils.substringAfter(items[0], "=")));
        for (int i = 1; i < items.length; i++) {
            String name = StringUtils.trim(StringUtils.substringBefore(items[i], "="));
            String value = StringUtils.trim(StringUtils.substringAfter(items[i], "="));
            if ("domain".equalsIgnoreCase(name)) {
                cookie.setDomain(value);
                cookie.setDomainAttributeSpecified(true);
            } else if ("path".equalsIgnoreCase(name)) {
                cookie.setPath(value);
                cookie.setPathAttributeSpecified(true);
            } else if ("expires".equalsIgnoreCase(name) && cookie.getExpiryDate() == null) {
                try {
                    cookie.setExpiryDate(DateUtil.parseDate(value));
                } catch (DateParseException e) {
                    // 无法识别的日期当作会话cookie
                }
            } else if ("max-age".equalsIgnoreCase(name)) {
                // Max-Age counts seconds: Max-Age=3600 gives the current time plus 3,600,000 ms.
                cookie.setExpiryDate(new Date(System.currentTimeMillis() + NumberUtils.toLong(value) * 1000L));
            } else if ("secure".equalsIgnoreCase(name)) {
                cookie.setSecure(true);
            }
        }
        cookies.add(cookie);
    }

    public Iterator<Cookie> iterator() {
        return cookies.iterator();
    }

}
