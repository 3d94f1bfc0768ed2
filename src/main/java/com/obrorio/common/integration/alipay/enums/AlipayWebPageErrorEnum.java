/*
 * Error categories for web-page calls, each with a fixed description from message(); value()
 * returns null for both constants, so callers tell them apart by the constant itself.
 */
package com.obrorio.common.integration.alipay.enums;

import com.obrorio.common.enums.EnumBase;

/**
 * 支付宝页面（接口）错误类型
 */
public enum AlipayWebPageErrorEnum implements EnumBase {
    SYSTEM_ERROR("系统错误"),
    NOT_LOGIN("未登录");

    private String message;

    /**
     * 返回描述
     *
     * @return 描述
     */
    @Override
    public String message() {
        return message;
    }

    /**
     * 返回具体数值，如不需要则返回null
     *
     * @return 值
     */
    @Override
    public Number value() {
        return null;
    }

    AlipayWebPageErrorEnum(String message) {
        this.message = message;
    }
}
