/*
 * Lists the time windows a trade record query can select, each with a description from message();
 * value() returns null for every constant, so no numeric code is attached, and customDate stands
 * for a user-chosen span.
 */
package com.obrorio.common.integration.alipay.request.enums;

import com.obrorio.common.enums.EnumBase;

/**
 * 支付宝交易记录查询-时间段枚举
 */
public enum AlipayWebPageTradeQueryDateRangeEnum implements EnumBase {
    today("今天"),
    sevenDays("最近一周"),
    oneMonth("最近一个月"),
    threeMonths("最近三个月"),
    customDate("自定义时间");

    private String message;

    AlipayWebPageTradeQueryDateRangeEnum(String message) {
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
