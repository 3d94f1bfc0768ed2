/*
 * Lists the trade categories a trade record query can filter on, with ALL covering every category;
 * message() returns the constant's description and value() returns null for each, so no numeric
 * code is attached.
 */
package com.obrorio.common.integration.alipay.request.enums;

import com.obrorio.common.enums.EnumBase;

/**
 * 支付宝交易记录查询-交易类型枚举
 */
public enum AlipayWebPageTradeQueryTypeEnum implements EnumBase {
    ALL("全部"),
    SHOPPING("购物"),
    FINANCE("理财"),
    TRANSFER("转账"),
    CCR("还款"),
    PUC_CHARGE("缴费"),
    DEPOSIT("充值"),
    WITHDRAW("提现"),
    PERLOAN("还贷款"),
    MOBILE_RECHARGE("手机充值");

    private String message;

    AlipayWebPageTradeQueryTypeEnum(String message) {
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
