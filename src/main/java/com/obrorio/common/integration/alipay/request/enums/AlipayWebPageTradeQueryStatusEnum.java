/*
 * Enumerates the status filters for a trade record query, from all, which covers every status, to
 * specific stages such as waiting for payment, refund and the cod-prefixed delivery states; each
 * constant keeps a description, and value() is null throughout.
 */
package com.obrorio.common.integration.alipay.request.enums;

import com.obrorio.common.enums.EnumBase;

/**
 * 支付宝交易记录查询-交易状态枚举
 */
public enum AlipayWebPageTradeQueryStatusEnum implements EnumBase {
    all("所有状态"),
    inProcess("进行中"),
    waitPay("等待付款"),
    waitSendGoods("等待发货"),
    waitConfirmGoods("等待确认收货"),
    refund("退款"),
    success("成功"),
    fail("失败"),
    refundInProcess("退款待处理"),
    codWaitBuyerPay("等待买家签收"),
    codWaitReceiptConfirm("等待签收确认"),
    codWaitSysPaySeller("等待系统打款给卖家"),
    mr("维权");

    private String message;

    AlipayWebPageTradeQueryStatusEnum(String message) {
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
