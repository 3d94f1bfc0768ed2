/*
 * Fetches the trade-record list page of a logged-in web session one page at a time and turns each
 * table row into a trade. query starts at page 1. executeSingleQuery builds the filtered URL,
 * optionally wraps it for a proxy and does the GET with the request's cookie. It then checks for a
 * login page, parses the rows with XPath and, when the page shows a next-page link, calls itself
 * for the following page and merges that result into its own. mergeCookie folds the cookies each
 * response sets into the cookie text returned with the result, but the request is only read, so
 * every page is fetched with the cookie first passed in.
 */
package com.obrorio.common.integration.alipay;

import com.obrorio.common.integration.alipay.enums.AlipayWebPageErrorEnum;
import com.obrorio.common.integration.alipay.model.AlipayWebPageTrade;
import com.obrorio.common.integration.alipay.request.AlipayWebTradeListQueryRequest;
import com.obrorio.common.integration.alipay.request.enums.AlipayWebPageTradeQueryModeEnum;
import com.obrorio.common.integration.alipay.result.AlipayWebPageTradeListQueryResult;
import com.obrorio.common.integration.alipay.utils.AlipayUtils;
import com.obrorio.common.integration.enums.TransDirectionEnum;
import com.obrorio.common.lang.CodecUtils;
import com.obrorio.common.lang.DateUtils;
import com.obrorio.common.lang.ExceptionUtils;
import com.obrorio.common.lang.HtmlUtils;
import com.obrorio.common.lang.ListUtils;
import com.obrorio.common.lang.Money;
import com.obrorio.common.lang.StringEscapeUtils;
import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.lang.web.httpclient.HttpClientResponse;
import com.obrorio.common.lang.web.httpclient.exception.HttpClientGrabbeException;
import com.obrorio.common.model.StringKV;
import org.apache.xpath.XPathAPI;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.Cookie;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 功能：解析通过浏览器可以查看的交易记录
 */
public class AlipayWebPageTradeListByPageQueryClient extends AbstractAlipayWebPageClient {

    private static final Logger log = Logger.getLogger(AlipayWebPageTradeListByPageQueryClient.class);

    /**
     * 功能：执行查询.
     *
     * @param request 参数
     * @return 交易记录查询结果
     */
    public AlipayWebPageTradeListQueryResult query(AlipayWebTradeListQueryRequest request) {

        // Paging starts at 1. Through the recursion, one call returns the trades of every page
        // reached through next-page links, and it stops at the first page that fails.
        return executeSingleQuery(request, 1);

    }

    /**
     * 功能：执行单次查询(递归函数，存在下一页时继续查询并合并结果)
     *
     * @param request 查询参数
     * @param pageNum 页数
     * @return 交易记录查询结果
     */
    private AlipayWebPageTradeListQueryResult executeSingleQuery(AlipayWebTradeListQueryRequest request,
                                                                 int pageNum) {
        AlipayWebPageTradeListQueryResult result = new AlipayWebPageTradeListQueryResult();

        //1.构建访问url
        StringBuffer urlBuf = new StringBuffer("https://consumeprod.alipay.com/record/advanced.htm?");

        //（1）日期
        urlBuf.append("&dateRange=").append(request.getDateRange().name());

        //（2）交易类型
        urlBuf.append("&tradeType=").append(request.getTradeType().name());

        //（3）交易状态
        urlBuf.append("&status=").append(request.getTradeStatus().name());

        //（4）交易资金流向
        urlBuf.append("&fundFlow=").append(request.getFundFlow().name());

        //（5）关键词类型
        urlBuf.append("&keyword=").append(request.getKeywordsType().name());

        //（6）开始时间
        urlBuf.append("&beginTime=").append(request.getBeginTime());

        //（7）开始日期
        urlBuf.append("&beginDate=").append(request.getBeginDate());

        //（8）结束时间
        urlBuf.append("&endTime=").append(request.getEndTime());

        //（9）结束日期
        urlBuf.append("&endDate=").append(request.getEndDate());

        //（10）最大金额
        if (request.getMaxAmount() != null) {
            urlBuf.append("&maxAmount=").append(request.getMaxAmount());
        }

        //（11）最小金额
        if (request.getMinAmount() != null) {
            urlBuf.append("&minAmount=").append(request.getMinAmount());
        }

        //（12）交易渠道
        if (ListUtils.size(request.getTradeModes()) > 0) {
            // Each selected channel adds its own transMode parameter, so several channels repeat
            // the same name in the query string.
            for (AlipayWebPageTradeQueryModeEnum transMode : request.getTradeModes()) {
                urlBuf.append("&transMode=").append(transMode.name());
            }
        }

        //（13）关键词类型及关键词
        urlBuf.append("&keyword=").append(request.getKeywordsType().name());

        if (!StringUtils.isEmpty(request.getKeywords())) {
            // 关键词按页面的GBK字符集编码, 空格、&等字符不会打乱查询串
            urlBuf.append("&keyValue=").append(CodecUtils.encode(request.getKeywords(), "GBK"));
        }

        //（14）页数
        urlBuf.append("&pageNum=").append(pageNum);

        //2.看看是否需要使用代理来发起请求
        HttpClientResponse response = null;
        String targetUrl = null;
        if (StringUtils.isEmpty(request.getProxyUrl())) {
            targetUrl = urlBuf.toString();
        } else {
            // With a proxy, the whole target URL is encoded and passed as the url parameter, so
            // its own ? and & stay inside that one value.
            targetUrl = request.getProxyUrl() + "?url=" + CodecUtils.encode(urlBuf.toString());
        }

        //3.执行抓取
        try {
            response = super.grabForHttpGet(targetUrl,
                    null, request.getCookie(), "https://consumeprod.alipay.com/record/advanced.htm", null);
        } catch (HttpClientGrabbeException e) {
            // A transport failure ends this page with SYSTEM_ERROR before any parsing and leaves
            // tradeList unset, which the merge step in the calling level allows for.
            log.error("执行交易记录下载页面异常,url=" + urlBuf.toString(), e);
            result.setSuccess(false);
            result.setError(AlipayWebPageErrorEnum.SYSTEM_ERROR);
            result.setDetailMessage(e.toString());
            return result;
        }
        // The cookies the page sets are merged into the request's, so the session can go on.
        result.setCookie(mergeCookie(request.getCookie(), response.getResponseCookie()));

        String htmlContent = response.getResponseBodyAsString("GBK");

        if (request.isReturnHtmlContent()) {
            // Each fetched page is kept as a URL/HTML pair. The URL is the one actually requested,
            // which is the proxy form when a proxy is set.
            result.getHtmlContents().add(new StringKV(targetUrl, htmlContent));
        }

        //判断登录是否可以
        result.setLogined(AlipayUtils.isLogin(htmlContent));
        result.setUserInfo(AlipayUtils.getUserInfo(htmlContent));

        //判断Cookie是否过期
        if (response.getResponseCode() == 505
                && StringUtils.isEmpty(htmlContent)) {
            result.setSuccess(false);
            result.setError(AlipayWebPageErrorEnum.NOT_LOGIN);
            return result;
        }

        //支付宝页面返回了未登陆页面
        if (StringUtils.indexOf(htmlContent, "name=\"logonId\"") > 0) {
            // A logonId field in the body means the sign-in page came back instead of the records.
            // As in the 505 case, this returns before tradeList is set.
            result.setSuccess(false);
            result.setError(AlipayWebPageErrorEnum.NOT_LOGIN);
            return result;
        }

        //4.解析HTML信息
        result.setTradeList(new ArrayList<AlipayWebPageTrade>());
        Document document = HtmlUtils.parseHtml(htmlContent);
        try {

            //（1）取得表格
            Node dataTable = XPathAPI.selectSingleNode(document, "//TABLE[@id='tradeRecordsIndex']");
            // Rows come from the TBODY of the table with id tradeRecordsIndex. Header rows and
            // rows with any other cell count are skipped below.
            NodeList trNodeList = XPathAPI.selectNodeList(dataTable, ".//TBODY/TR");
            for (int i = 0; i < trNodeList.getLength(); i++) {

                Node trNode = trNodeList.item(i);

                NodeList tdNodeList = XPathAPI.selectNodeList(trNode, ".//TD");

                //只处理9列的交易数据行
                if (tdNodeList.getLength() == 9) {

                    //创建交易记录
                    AlipayWebPageTrade trade = new AlipayWebPageTrade();
                    // The trade is added to the list before its fields are read, so a row whose
                    // time fails to parse is still returned, just without gmtTime.
                    result.getTradeList().add(trade);

                    //（1）交易时间(yyyy.MM.dd HH:mm)
                    Node timeTdNode = tdNodeList.item(0);
                    String timeString = StringUtils.trimAllWhitespace(timeTdNode.getTextContent());
                    // Once all whitespace is stripped, text shown as yyyy.MM.dd HH:mm reads
                    // yyyy.MM.ddHH:mm. The first 10 characters are the date, with dots turned into
                    // dashes, and the rest is the time, so the parsed string is yyyy-MM-dd
                    // HH:mm:00.
                    try {
                        //yyyy-MM-dd HH:mm:ss
                        timeString = StringUtils.replace(timeString.substring(0, 10), ".", "-")
                                + " " + timeString.substring(10) + ":00";
                        trade.setGmtTime(DateUtils.parseDateNewFormat(timeString));
                    } catch (Exception e) {
                        log.error("爬取交易时间异常,timeString=" + timeString + ",i=" + i + ",trText="
                                + trNode.getTextContent() + ",url=" + urlBuf.toString());
                    }

                    //（2）交易说明(商户名称)
                    Node memoInfoNode = XPathAPI.selectSingleNode(tdNodeList.item(1), ".//P[@class='memo-info']");
                    // Cell 1's memo-info paragraph holds the description when present. Otherwise
                    // the text of cell 2 is used.
                    if (memoInfoNode != null) {
                        trade.setSubject(StringUtils.trimAllWhitespace(memoInfoNode.getTextContent()));
                    } else {
                        trade.setSubject(StringUtils.trimAllWhitespace(tdNodeList.item(2).getTextContent()));
                    }

                    //（3）交易号中包含商户订单号
                    String numberOrderStrings = StringUtils.trimAllWhitespace(tdNodeList.item(3).getTextContent());
                    // The cell can hold several labelled numbers joined by |. substring(4) drops
                    // the three-character label and the one character after it, so 订单号:123 gives
                    // 123. Order-number labels fill partnerTradeNo, serial and trade-number labels
                    // fill tradeNo, and any other label is only logged.
                    for (String numberOrderString : StringUtils.split(numberOrderStrings, "|")) {
                        if (numberOrderString.startsWith("订单号")) {
                            trade.setPartnerTradeNo(numberOrderString.substring(4));
                        } else if (numberOrderString.startsWith("流水号") || numberOrderString.startsWith("交易号")) {
                            trade.setTradeNo(numberOrderString.substring(4));
                        } else {
                            log.error("未知交易号码类型:" + numberOrderString);
                        }
                    }

                    //（4）对方账号
                    String otherAccount = StringUtils.trimAllWhitespace(tdNodeList.item(4).getTextContent());
                    // Text holding a literal backslash-u sequence is treated as Java escapes and
                    // unescaped. Other text is kept as it is.
                    if (otherAccount.contains("\\u")) {
                        otherAccount = StringEscapeUtils.unescapeJava(otherAccount);
                    }
                    trade.setOtherAccount(otherAccount);

                    //（5）金额（收入时为+，支出时为-）
                    String amount = StringUtils.trimAllWhitespace(tdNodeList.item(5).getTextContent());
                    // Any minus sign marks money paid out, and the first character is then
                    // dropped, so -12.50 becomes 12.50 with direction O. Text without a minus
                    // counts as income, direction I, and goes to Money unchanged.
                    if (StringUtils.contains(amount, "-")) {
                        trade.setTransDirection(TransDirectionEnum.O);
                        amount = amount.substring(1);
                    } else {
                        trade.setTransDirection(TransDirectionEnum.I);
                    }
                    trade.setAmount(new Money(amount));

                    //（6）状态
                    trade.setStatus(StringUtils.trimAllWhitespace(tdNodeList.item(6).getTextContent()));
                }
            }

            result.setSuccess(true);

            //5.递归更新（分页块在最后一页也有，只有"下一页"是链接时才继续）
            if (XPathAPI.selectSingleNode(document, "//DIV[@class='page-link']//A[contains(., '下一页')]") != null) {
                //还需要查询下一页
                AlipayWebPageTradeListQueryResult nextResult = executeSingleQuery(request, pageNum + 1);

                // HTML pages and trades from the next page are appended after this page's. User
                // info and the login flag are taken from the next page only when this page lacks
                // them. Cookie, success, error and detail message are always replaced by the next
                // page's, so the outcome reflects the deepest page reached.
                if (request.isReturnHtmlContent()) {
                    result.getHtmlContents().addAll(nextResult.getHtmlContents());
                }
                // A next page that failed before parsing has no trade list, hence this null check.
                if (nextResult.getTradeList() != null) {
                    result.getTradeList().addAll(nextResult.getTradeList());
                }
                if (nextResult.getUserInfo() != null && result.getUserInfo() == null) {
                    result.setUserInfo(nextResult.getUserInfo());
                }
                if (nextResult.isLogined() && !result.isLogined()) {
                    result.setLogined(true);
                }
                result.setCookie(nextResult.getCookie());
                result.setSuccess(nextResult.isSuccess());
                result.setError(nextResult.getError());
                result.setDetailMessage(nextResult.getDetailMessage());
            }
        } catch (Exception e) {
            // Any exception while parsing turns this page into SYSTEM_ERROR with the full stack
            // trace. Trades already added from this page stay in the list.
            result.setSuccess(false);
            result.setError(AlipayWebPageErrorEnum.SYSTEM_ERROR);
            result.setDetailMessage("爬取支付宝页面交易记录异常,exception=" + ExceptionUtils.getFullStackTrace(e));
            return result;
        }

        return result;
    }

    /**
     * The request's cookie text with the cookies a response sets added, a new value replacing the
     * old one of the same name.
     */
    private static String mergeCookie(String cookie, List<Cookie> responseCookies) {
        // A LinkedHashMap keeps cookies in first-seen order, and a name set again keeps its place
        // but takes the new value. For example, cookie a=1; b=2 with response cookies b=3 and c=4
        // gives a=1; b=3; c=4.
        Map<String, String> values = new LinkedHashMap<String, String>();
        for (String pair : StringUtils.split(StringUtils.defaultString(cookie), ";")) {
            // Pairs without = or starting with = are dropped. The name is trimmed, and the value
            // is everything after the first = without change.
            if (pair.indexOf('=') > 0) {
                values.put(StringUtils.trim(StringUtils.substringBefore(pair, "=")), StringUtils.substringAfter(pair, "="));
            }
        }
        for (Cookie responseCookie : responseCookies) {
            values.put(responseCookie.getName(), responseCookie.getValue());
        }
        StringBuilder buf = new StringBuilder();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            buf.append(buf.length() == 0 ? "" : "; ").append(entry.getKey()).append('=').append(entry.getValue());
        }
        // When nothing was collected, the input is returned as given, which may be null or empty.
        return buf.length() == 0 ? cookie : buf.toString();
    }
}
