/*
 * Lists the trade channel choices for a trade query, each with a display message; value() returns
 * null for every constant, so a choice is identified by its constant name.
 */
package com.obrorio.common.integration.alipay.request.enums;

import com.obrorio.common.enums.EnumBase;

/**
 * 支付宝交易记录查询-交易渠道枚举
 */
public enum AlipayWebPageTradeQueryModeEnum implements EnumBase {
    pc("电脑"),
    mobile("手机"),
    other("其他");

    private String message;

    AlipayWebPageTradeQueryModeEnum(String message) {
        this.message = message;
    }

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
}
