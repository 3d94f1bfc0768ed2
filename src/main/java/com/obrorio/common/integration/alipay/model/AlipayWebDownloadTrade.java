/*
 * Holds one trade row from a downloaded trade-list CSV after its text has been turned into typed
 * values: Date for the three timestamps, Money for the three amounts and TransDirectionEnum for
 * income or expense. The class only stores what a parser sets; it converts and checks nothing
 * itself, and each field stays null until set.
 */
package com.obrorio.common.integration.alipay.model;

import com.obrorio.common.integration.enums.TransDirectionEnum;
import com.obrorio.common.lang.Money;
import com.obrorio.common.lang.ToStringObject;

import java.util.Date;

/**
 * 支付宝交易记录信息，通过下载的交易记录CSV文件获取到的交易信息
 */
public class AlipayWebDownloadTrade extends ToStringObject {

    private String tradeNo;//交易号
    private String partnerTradeNo;//商户订单号
    /**
     * The Date fields hold mutable objects that are stored and returned by reference, so a caller
     * who changes a returned Date changes this record too.
     */
    private Date gmtCreate;//交易创建时间
    private Date gmtPay;//付款时间
    private Date gmtModified;//最近修改时间
    private String tradeFrom;//交易来源地
    private String tradeType;//类型
    private String otherAccount;//交易对方
    private String subject;//商品名称
    /**
     * The amount is kept as Money with no sign; whether the money came in or went out is carried
     * separately in transDirection.
     */
    private Money amount;//金额（元）
    private TransDirectionEnum transDirection;//收/支
    /**
     * Status and trade type stay as the file's text rather than an enum, so any value in the file
     * is accepted.
     */
    private String status;//交易状态
    /**
     * Fee and refund are separate Money values and are never subtracted from the amount here.
     */
    private Money chargeFee;//服务费（元）
    private Money refundAmount;//成功退款（元）
    private String memo;//备注

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getPartnerTradeNo() {
        return partnerTradeNo;
    }

    public void setPartnerTradeNo(String partnerTradeNo) {
        this.partnerTradeNo = partnerTradeNo;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtPay() {
        return gmtPay;
    }

    public void setGmtPay(Date gmtPay) {
        this.gmtPay = gmtPay;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getTradeFrom() {
        return tradeFrom;
    }

    public void setTradeFrom(String tradeFrom) {
        this.tradeFrom = tradeFrom;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getOtherAccount() {
        return otherAccount;
    }

    public void setOtherAccount(String otherAccount) {
        this.otherAccount = otherAccount;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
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

    public Money getChargeFee() {
        return chargeFee;
    }

    public void setChargeFee(Money chargeFee) {
        this.chargeFee = chargeFee;
    }

    public Money getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(Money refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
