/*
 * Holds the result of one HTTP exchange: status code, raw body bytes, headers, final URL and
 * request parameters. These are filled in through setters and read back through helper methods.
 * getResponseBodyAsString first gunzips the body when the Content-Encoding header equals gzip,
 * then decodes it with the given charset, or GBK if none is given. Header lookups delegate to
 * HttpClientUtils over the stored list, and getResponseCookie parses every Set-Cookie header with
 * FullCookieParser. Headers must be set, or getHeaders called once, before getResponseCookie runs,
 * because that method iterates the field directly.
 */
package com.obrorio.common.lang.web.httpclient;

import com.obrorio.common.lang.HttpClientUtils;
import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.lang.ZipUtils;
import com.obrorio.common.lang.web.cookie.FullCookieParser;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpStatus;

/**
 * httpClient 响应结果
 * 
 */
public class HttpClientResponse {

    /**
     * Charset used when the caller passes a null or empty encoding.
     */
    private static final String DEFAULT_ENCODING = "GBK";

    private static final String GZIP = "gzip";

    private static final String CONTENT_ENCODING = "Content-Encoding";

    /**
     * http code
     */
    private int responseCode;

    /**
     * http body as bytes
     */
    private byte[] responseBody;

    /**
     * http response headers
     */
    private List<Header> headers;

    /**
     * final request url
     */
    private String requestUrl;

    /**
     * request parameters
     */
    private Map<String, ? extends Object> requestParameters;

    /**
     * @return the responseCode
     */
    public int getResponseCode() {
        return responseCode;
    }

    /**
     * @param responseCode
     *            the responseCode to set
     */
    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * @return the responseBody
     */
    public byte[] getResponseBody() {
        return responseBody;
    }

    /**
     * @param responseBody
     *            the responseBody to set
     */
    public void setResponseBody(byte[] responseBody) {
        this.responseBody = responseBody;
    }

    /**
     * @return the headers
     */
    public List<Header> getHeaders() {
        // Creates and keeps an empty list on first access, so callers can add headers without
        // setting a list; the other header methods read the field directly and do not do this.
        if (headers == null) {
            headers = new ArrayList<Header>();
        }
        return headers;
    }

    /**
     * @param headers
     *            the headers to set
     */
    public void setHeaders(List<Header> headers) {
        this.headers = headers;
    }

    /**
     * True only for exactly 200; other 2xx codes such as 204 return false.
     */
    public boolean isReponseCode200() {
        return responseCode == HttpStatus.SC_OK;
    }

    public Header getFirstHeader(String headerName) {
        return HttpClientUtils.getFirstHeader(headers, headerName);
    }

    public String getFirstHeaderValue(String headerName) {
        return HttpClientUtils.getFirstHeaderValue(headers, headerName);
    }

    public String getResponseBodyAsString(String encoding) {
        byte[] byteContent = responseBody;
        // Decompression has to come before decoding, since the compressed bytes are not text in
        // any charset.
        if (StringUtils.equals(getFirstHeaderValue(CONTENT_ENCODING), GZIP)) {
            byteContent = ZipUtils.extraGZIP(byteContent);
        }
        // For example, null or "" falls through to GBK, while an unknown charset name makes
        // Charset.forName throw.
        if (!StringUtils.isEmpty(encoding)) {
            return new String(byteContent, Charset.forName(encoding));
        }
        return new String(byteContent, Charset.forName(DEFAULT_ENCODING));
    }

    public String getResponseBodyAsString(Charset charset) {
        // A null charset throws NullPointerException here, before any decoding.
        return getResponseBodyAsString(charset.name());
    }

    public List<Cookie> getResponseCookie() {
        List<Cookie> returnList = new ArrayList<Cookie>();
        // Throws NullPointerException if no header list was ever set and getHeaders was never
        // called.
        for (Header header : headers) {
            // Header names are case-insensitive, so "Set-cookie" counts too.
            if ("Set-Cookie".equalsIgnoreCase(header.getName())) {
                FullCookieParser parser = new FullCookieParser();
                parser.parse(header.getValue());
                // Only the first cookie parsed from each header is kept; any further cookies in
                // the same value are dropped.
                returnList.add(parser.iterator().next());
            }
        }

        // Empty when no Set-Cookie header is present.
        return returnList;
    }

    /**
     * @return the requestUrl
     */
    public String getRequestUrl() {
        return requestUrl;
    }

    /**
     * @param requestUrl
     *            the requestUrl to set
     */
    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    /**
     * @return the requestParameters
     */
    public Map<String, ? extends Object> getRequestParameters() {
        return requestParameters;
    }

    /**
     * @param requestParameters
     *            the requestParameters to set
     */
    public void setRequestParameters(Map<String, ? extends Object> requestParameters) {
        this.requestParameters = requestParameters;
    }
}
