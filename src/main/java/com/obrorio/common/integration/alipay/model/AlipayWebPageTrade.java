/*
 * Holds one trade record read from a web page, with plain getters and setters over eight fields
 * and no validation; it is filled by whatever parses the page and carried in the trade list query
 * result.
 */
package com.obrorio.common.integration.alipay.model;

import com.obrorio.common.integration.enums.TransDirectionEnum;
import com.obrorio.common.lang.Money;
import com.obrorio.common.lang.ToStringObject;

import java.util.Date;

/**
 * 支付宝交易记录信息，通过支付宝页面获取到的交易信息
 */
public class AlipayWebPageTrade extends ToStringObject {

    private String tradeNo;//流水号
    private Date gmtTime;//交易时间
    private String subject;//商品说明
    private String partnerTradeNo;//商户订单号
    private String otherAccount;//对方账号
    /**
     * The amount is a Money object, and the direction of the movement is recorded separately in
     * transDirection.
     */
    private Money amount;//金额（元）
    private TransDirectionEnum transDirection;//收入/支出
    /**
     * Status is kept as raw text rather than as AlipayWebPageTradeQueryStatusEnum, so any status
     * wording the page shows can be stored.
     */
    private String status;//交易状态

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Date getGmtTime() {
        return gmtTime;
    }

    /**
     * Stores the given Date reference itself, so later changes to that Date object show through
     * this record.
     */
    public void setGmtTime(Date gmtTime) {
        this.gmtTime = gmtTime;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPartnerTradeNo() {
        return partnerTradeNo;
    }

    public void setPartnerTradeNo(String partnerTradeNo) {
        this.partnerTradeNo = partnerTradeNo;
    }

    public String getOtherAccount() {
        return otherAccount;
    }

    public void setOtherAccount(String otherAccount) {
        this.otherAccount = otherAccount;
    }

    public Money getAmount() {
        return amount;
    }

    public void setAmount(Money amount) {
        this.amount = amount;
    }

    public TransDirectionEnum getTransDirection() {
        return transDirection;
    }

    public void setTransDirection(TransDirectionEnum transDirection) {
        this.transDirection = transDirection;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
