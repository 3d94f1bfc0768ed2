/*
 * Static helpers with two jobs: flattening a notification parameter map whose notify_data entry
 * holds XML, and reading the current user from page HTML. convertNoticeMap calls parseNotifyData,
 * isLogin depends on getUserInfo, and getUserInfo uses clearData to strip quoting from each
 * extracted value.
 */
package com.obrorio.common.integration.alipay.utils;

import com.obrorio.common.integration.alipay.model.AlipaySimpleWebPageUserInfo;
import com.obrorio.common.lang.Dom4jUtils;
import com.obrorio.common.lang.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * 支付宝相关工具类
 */
public class AlipayUtils {
    /**
     * 构造支付宝发起通知集合
     *
     * @param messageMap 发起通知信息集合
     * @return Map
     */
    public static Map<String, String> convertNoticeMap(Map<String, String> messageMap) {
        // Works on a HashMap copy, so the caller's map is left unchanged. XML children overwrite
        // top-level keys with the same names, and notify_data is removed even when there is no
        // notify root. Example: {sign=x, notify_data=<notify><trade_no>1</trade_no></notify>}
        // becomes {sign=x, trade_no=1}.
        Map<String, String> returnMap = new HashMap<String, String>(messageMap);
        if (returnMap.containsKey("notify_data")) {
            Map<String, String> notifyMap = parseNotifyData(returnMap.get("notify_data"));
            if (notifyMap != null)
                returnMap.putAll(notifyMap);
            returnMap.remove("notify_data");
        }

        return returnMap;
    }

    /**
     * 解析xml，还原notify_data的过程
     *
     * @param notifyData 原始xml数据
     * @return Map
     */
    public static Map<String, String> parseNotifyData(String notifyData) {
        Document document = Dom4jUtils.fromXml(notifyData);

        // Only a root element named notify is accepted; otherwise null is returned. Each direct
        // child becomes one entry mapping the element name to its text, and a repeated child name
        // keeps the last one.
        Element notifyElm = (Element) document.selectSingleNode("/notify");
        if (notifyElm == null)
            return null;

        Map<String, String> returnMap = new HashMap<String, String>();
        for (Object childObj : notifyElm.elements()) {
            Element childElm = (Element) childObj;
            returnMap.put(childElm.getName(), childElm.getText());
        }

        return returnMap;
    }

    /**
     * 判断当前页面是否已登录
     *
     * @param htmlContent htmlContent
     * @return 是否已登录
     */
    public static boolean isLogin(String htmlContent) {
        // True only when neither quoting of the logonId field marker is found past index 0 and a
        // user name can be parsed from the page.
        return StringUtils.indexOf(htmlContent, "name=\"logonId\"") <= 0
                && StringUtils.indexOf(htmlContent, "name='logonId'") <= 0
                && getUserInfo(htmlContent) != null;
    }

    /**
     * 从页面的全局导航数据中解析当前登录用户信息，未找到用户名时返回null
     *
     * @param htmlContent htmlContent
     * @return 用户信息
     */
    public static AlipaySimpleWebPageUserInfo getUserInfo(String htmlContent) {
        // Takes the text from GLOBAL_NAV_DATA to the first closing brace, then reads each field up
        // to the next comma. Example: GLOBAL_NAV_DATA = {userName:'abc', ... yields the slice
        // :'abc', which clearData turns into abc. If this block exists but has no user name, null
        // is returned without trying the second marker.
        String dataContent = StringUtils.substringBetween(htmlContent, "GLOBAL_NAV_DATA", "}");
        if (!StringUtils.isEmpty(dataContent)) {
            String userName = clearData(StringUtils.substringBetween(dataContent, "userName", ","));
            if (StringUtils.isEmpty(userName))
                return null;
            AlipaySimpleWebPageUserInfo userInfo = new AlipaySimpleWebPageUserInfo();
            userInfo.setUserName(userName);
            userInfo.setUserId(clearData(StringUtils.substringBetween(dataContent, "userId", ",")));
            userInfo.setEmail(clearData(StringUtils.substringBetween(dataContent, "email", ",")));
            userInfo.setMobile(clearData(StringUtils.substringBetween(dataContent, "mobile", ",")));

            return userInfo;
        }

        // Fallback marker, used only when the first block is empty; fields are extracted the same
        // way.
        dataContent = StringUtils.substringBetween(htmlContent, "nav-global\",\"$\"]", "}");
        if (!StringUtils.isEmpty(dataContent)) {
            String userName = clearData(StringUtils.substringBetween(dataContent, "userName", ","));
            if (StringUtils.isEmpty(userName))
                return null;
            AlipaySimpleWebPageUserInfo userInfo = new AlipaySimpleWebPageUserInfo();
            userInfo.setUserName(userName);
            userInfo.setUserId(clearData(StringUtils.substringBetween(dataContent, "userId", ",")));
            userInfo.setEmail(clearData(StringUtils.substringBetween(dataContent, "email", ",")));
            userInfo.setMobile(clearData(StringUtils.substringBetween(dataContent, "mobile", ",")));

            return userInfo;
        }

        return null;
    }

    /**
     * 去除引号、冒号及首尾空白
     */
    private static String clearData(String data) {
        // Removes every single quote, double quote and colon anywhere in the value, then trims, so
        // :"abc" becomes abc.
        data = StringUtils.replace(data, "'", "");
        data = StringUtils.replace(data, "\"", "");
        data = StringUtils.replace(data, ":", "");
        return StringUtils.trim(data);
    }
}
