/*
 * Names the field a trade query keyword is matched against, such as merchant order number or
 * counterpart name; each constant carries a description, and value() returns null for all of them.
 */
package com.obrorio.common.integration.alipay.request.enums;

import com.obrorio.common.enums.EnumBase;

public enum AlipayWebPageTradeQueryKeywordsTypeEnum implements EnumBase {
    bizOutNo("商户订单号"),
    bizInNo("交易号"),
    generalInfo("交易信息"),
    oppositeName("对方名称");

    private String message;

    AlipayWebPageTradeQueryKeywordsTypeEnum(String message) {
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
