/*
 * Adds the list of parsed trade records to the shared result fields; tradeList stays null until
 * setTradeList is called, unlike the inherited page contents list.
 */
package com.obrorio.common.integration.alipay.result;

import com.obrorio.common.integration.alipay.model.AlipayWebPageTrade;

import java.util.List;

/**
 * 支付宝交易信息列表查询结果
 */
public class AlipayWebPageTradeListQueryResult extends AbstractAlipayWebPageResult {
    private List<AlipayWebPageTrade> tradeList;//交易列表

    public List<AlipayWebPageTrade> getTradeList() {
        return tradeList;
    }

    public void setTradeList(List<AlipayWebPageTrade> tradeList) {
        this.tradeList = tradeList;
    }
}
