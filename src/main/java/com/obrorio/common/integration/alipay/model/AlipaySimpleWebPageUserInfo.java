/*
 * Holds a page's logged-in user details as plain text properties, with text output from
 * ToStringObject; no field is checked or converted, and each stays null until set.
 */
package com.obrorio.common.integration.alipay.model;

import com.obrorio.common.lang.ToStringObject;

/**
 * 支付宝页面上的当前登录用户信息
 */
public class AlipaySimpleWebPageUserInfo extends ToStringObject {

    private String userName;//用户名
    private String userId;//用户ID
    private String email;//邮箱
    private String mobile;//手机号

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
