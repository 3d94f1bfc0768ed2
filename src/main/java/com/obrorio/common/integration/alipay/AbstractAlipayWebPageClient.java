/*
 * Base for page-fetching clients: a GET goes through an HttpClientGrabber that callers inject,
 * with an optional cookie and referer sent as request headers. The grabber is the only state and
 * must be set before a fetch.
 */
package com.obrorio.common.integration.alipay;

import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.lang.web.httpclient.HttpClientGrabber;
import com.obrorio.common.lang.web.httpclient.HttpClientResponse;
import com.obrorio.common.lang.web.httpclient.HttpProxyInfo;
import com.obrorio.common.lang.web.httpclient.exception.HttpClientGrabbeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.Header;

/**
 * 支付宝页面抓取客户端的基础类，通过给定的HttpClientGrabber发起请求
 */
public abstract class AbstractAlipayWebPageClient {

    /** http请求器，由使用者设置 */
    private HttpClientGrabber httpClientGrabber;

    /**
     * 以GET方式抓取页面，带上cookie和referer（为空时不带）
     *
     * @param url        页面地址
     * @param parameters 请求参数，可为null
     * @param cookie     cookie原文
     * @param referer    来源页面
     * @param proxyInfo  http代理，可为null
     */
    protected HttpClientResponse grabForHttpGet(String url, Map<String, ? extends Object> parameters, String cookie,
                                                String referer, HttpProxyInfo proxyInfo)
            throws HttpClientGrabbeException {
        List<Header> headers = new ArrayList<Header>();
        // StringUtils.isEmpty treats null and an empty string alike, so either one leaves the
        // header out.
        if (!StringUtils.isEmpty(cookie)) {
            headers.add(new Header("Cookie", cookie));
        }
        if (!StringUtils.isEmpty(referer)) {
            headers.add(new Header("Referer", referer));
        }
        // The list becomes an array of exact size; when neither value is given, the grabber gets
        // an empty array, not null.
        return httpClientGrabber.getGrab(url, parameters, headers.toArray(new Header[headers.size()]), 0, proxyInfo);
    }

    public HttpClientGrabber getHttpClientGrabber() {
        return httpClientGrabber;
    }

    /**
     * The grabber is stored by reference and used by every later fetch of this client.
     */
    public void setHttpClientGrabber(HttpClientGrabber httpClientGrabber) {
        this.httpClientGrabber = httpClientGrabber;
    }
}
