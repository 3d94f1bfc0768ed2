/*
 * Base for web-page call results, holding the outcome (success flag, error category and detail
 * text), the cookie handed back to the caller, the raw page contents kept for parsing, and the
 * logged-in user. Subclasses such as the trade list result add their own payload. All state is set
 * through setters, with no checks between fields.
 */
package com.obrorio.common.integration.alipay.result;

import com.obrorio.common.integration.alipay.enums.AlipayWebPageErrorEnum;
import com.obrorio.common.integration.alipay.model.AlipaySimpleWebPageUserInfo;
import com.obrorio.common.lang.ToStringObject;
import com.obrorio.common.model.StringKV;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付宝页面（接口）响应结果基础类
 */
public abstract class AbstractAlipayWebPageResult extends ToStringObject {
    /**
     * success and logined are separate flags that both default to false; nothing here keeps them
     * consistent with error, so the code filling the result must set each one.
     */
    private boolean success;//是否成功
    private AlipayWebPageErrorEnum error;//错误类型
    private String detailMessage;//详细信息，用于错误提示
    private String cookie;//cookie，网络请求返回至外部
    /**
     * Starts as an empty list, so getHtmlContents returns a list that can be added to unless
     * setHtmlContents was given null.
     */
    private List<StringKV> htmlContents = new ArrayList<StringKV>();//网页内容，用于解析
    private AlipaySimpleWebPageUserInfo userInfo;//当前登录用户信息
    private boolean logined;//是否已登录

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public AlipayWebPageErrorEnum getError() {
        return error;
    }

    public void setError(AlipayWebPageErrorEnum error) {
        this.error = error;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public List<StringKV> getHtmlContents() {
        return htmlContents;
    }

    public void setHtmlContents(List<StringKV> htmlContents) {
        this.htmlContents = htmlContents;
    }

    public AlipaySimpleWebPageUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(AlipaySimpleWebPageUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isLogined() {
        return logined;
    }

    public void setLogined(boolean logined) {
        this.logined = logined;
    }
}
