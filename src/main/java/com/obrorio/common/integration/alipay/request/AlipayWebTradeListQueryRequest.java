/*
 * Collects the filter conditions for one query of the web page trade list, plus the proxy, cookie
 * and output switch that a client needs to send it. The enum filters start at their widest choice
 * and the date and time texts start empty, so a new request asks for everything the chosen range
 * allows. Nothing here checks the values; formatting and sending are left to the client that reads
 * them.
 */
package com.obrorio.common.integration.alipay.request;

import com.obrorio.common.integration.alipay.request.enums.AlipayWebPageTradeQueryDateRangeEnum;
import com.obrorio.common.integration.alipay.request.enums.AlipayWebPageTradeQueryFundFlowEnum;
import com.obrorio.common.integration.alipay.request.enums.AlipayWebPageTradeQueryKeywordsTypeEnum;
import com.obrorio.common.integration.alipay.request.enums.AlipayWebPageTradeQueryModeEnum;
import com.obrorio.common.integration.alipay.request.enums.AlipayWebPageTradeQueryStatusEnum;
import com.obrorio.common.integration.alipay.request.enums.AlipayWebPageTradeQueryTypeEnum;
import com.obrorio.common.lang.ToStringObject;

import java.util.List;

/**
 * 支付宝页面交易记录查询请求，各个条件缺省为不过滤（最近三个月）
 */
public class AlipayWebTradeListQueryRequest extends ToStringObject {

    /**
     * Each setter stores its argument as given, so passing null replaces these non-null defaults
     * with null, and any reader must cope with that.
     */
    private AlipayWebPageTradeQueryDateRangeEnum dateRange = AlipayWebPageTradeQueryDateRangeEnum.threeMonths;//时间段
    private AlipayWebPageTradeQueryTypeEnum tradeType = AlipayWebPageTradeQueryTypeEnum.ALL;//交易类型
    private AlipayWebPageTradeQueryStatusEnum tradeStatus = AlipayWebPageTradeQueryStatusEnum.all;//交易状态
    private AlipayWebPageTradeQueryFundFlowEnum fundFlow = AlipayWebPageTradeQueryFundFlowEnum.all;//资金流向
    /**
     * The keyword type has a default even though keywords starts as null, so it only matters once
     * keywords is set.
     */
    private AlipayWebPageTradeQueryKeywordsTypeEnum keywordsType = AlipayWebPageTradeQueryKeywordsTypeEnum.bizOutNo;//关键词类型
    /**
     * The date and time bounds start as empty strings, not null, so a reader can treat them as no
     * bound without a null check; the patterns noted beside them are not enforced.
     */
    private String beginTime = "";//开始时间(HH:mm)
    private String beginDate = "";//开始日期(yyyy.MM.dd)
    private String endTime = "";//结束时间(HH:mm)
    private String endDate = "";//结束日期(yyyy.MM.dd)
    /**
     * The amount bounds are kept as text and start as null, unlike the date fields, so an unset
     * amount limit shows up as null and not as an empty string.
     */
    private String maxAmount;//最大金额
    private String minAmount;//最小金额
    /**
     * Null by default; the list is stored by reference, so later changes the caller makes to it
     * show through the getter.
     */
    private List<AlipayWebPageTradeQueryModeEnum> tradeModes;//交易渠道
    private String keywords;//关键词
    private String proxyUrl;//代理地址，请求以?url=编码后的目标地址发往这里
    /**
     * The cookie is passed on as given and is never parsed or checked here.
     */
    private String cookie;//登录后的cookie
    private boolean returnHtmlContent;//是否返回网页内容

    public AlipayWebPageTradeQueryDateRangeEnum getDateRange() {
        return dateRange;
    }

    public void setDateRange(AlipayWebPageTradeQueryDateRangeEnum dateRange) {
        this.dateRange = dateRange;
    }

    public AlipayWebPageTradeQueryTypeEnum getTradeType() {
        return tradeType;
    }

    public void setTradeType(AlipayWebPageTradeQueryTypeEnum tradeType) {
        this.tradeType = tradeType;
    }

    public AlipayWebPageTradeQueryStatusEnum getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(AlipayWebPageTradeQueryStatusEnum tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public AlipayWebPageTradeQueryFundFlowEnum getFundFlow() {
        return fundFlow;
    }

    public void setFundFlow(AlipayWebPageTradeQueryFundFlowEnum fundFlow) {
        this.fundFlow = fundFlow;
    }

    public AlipayWebPageTradeQueryKeywordsTypeEnum getKeywordsType() {
        return keywordsType;
    }

    public void setKeywordsType(AlipayWebPageTradeQueryKeywordsTypeEnum keywordsType) {
        this.keywordsType = keywordsType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public List<AlipayWebPageTradeQueryModeEnum> getTradeModes() {
        return tradeModes;
    }

    public void setTradeModes(List<AlipayWebPageTradeQueryModeEnum> tradeModes) {
        this.tradeModes = tradeModes;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getProxyUrl() {
        return proxyUrl;
    }

    public void setProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public boolean isReturnHtmlContent() {
        return returnHtmlContent;
    }

    public void setReturnHtmlContent(boolean returnHtmlContent) {
        this.returnHtmlContent = returnHtmlContent;
    }
}
