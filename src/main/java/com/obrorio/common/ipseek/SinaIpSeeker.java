/*
 * Looks up the location of an IP address over HTTP and maps the JSON reply into an IpLocation. A
 * static block builds one shared grabber with 2000 ms connect and socket timeouts before any
 * lookup runs, and each call appends the IP to the current service URL. Any failure, in the
 * request or in parsing, is logged and turns into a null result rather than an exception.
 */
package com.obrorio.common.ipseek;

import com.obrorio.common.json.JSONSerializer;
import com.obrorio.common.lang.exception.BenchRuntimeException;
import com.obrorio.common.lang.web.httpclient.HttpClientGrabber;
import com.obrorio.common.lang.web.httpclient.HttpClientResponse;
import com.obrorio.common.lang.web.httpclient.HttpClientTemplate;

import net.sf.json.JSONObject;

import org.apache.log4j.Logger;

/**
 * IP信息查询引擎-sina
 * @see com.obrorio.common.ipseek
 */
public class SinaIpSeeker {
    private static final Logger log = Logger.getLogger(SinaIpSeeker.class);

    public static final String URL = "http://int.dpool.sina.com.cn/iplookup/iplookup.php?format=json&ip=";

    /** The lookup service the IP is appended to; URL unless set. */
    private static String serviceUrl = URL;
    /**
     * HttpClient请求器
     */
    private static final HttpClientGrabber grabber = new HttpClientGrabber();
    static {
        HttpClientTemplate template = new HttpClientTemplate();
        template.setSoTimeout(2000);
        template.setConnectionTimeout(2000);
        try {
            // If initialising the template throws, the exception is rethrown from the static
            // block, so the class fails to load.
            template.afterPropertiesSet();
        } catch (Exception e) {
            throw new BenchRuntimeException("初始化sina ip查询httpclient异常", e);
        }

        grabber.setHttpClientTemplate(template);
    }

    /**
     * 查询所在地区IP地址
     */
    public static IpLocation getIpLocation(String ip) {
        HttpClientResponse response = null;
        String url = serviceUrl + ip;
        try {
            // 失败重试2次
            response = grabber.getGrab(url, null, 2);
        } catch (Exception e) {
            log.error("查询IP地址异常,url=" + url, e);
            return null;
        }

        try {
            // 返回GBK编码
            String content = new String(response.getResponseBody(), "GBK");
            JSONObject jsonObject = (JSONObject) JSONSerializer.toJSON(content, null);
            IpLocation location = new IpLocation();
            location.setCountry(jsonObject.getString("country"));
            location.setProvince(jsonObject.getString("province"));
            location.setCity(jsonObject.getString("city"));
            location.setDistrict(jsonObject.getString("district"));
            location.setType(jsonObject.getString("type"));
            location.setDesc(jsonObject.getString("desc"));
            location.setIsp(jsonObject.getString("isp"));
            location.setIpStart(jsonObject.getString("start"));
            location.setIpEnd(jsonObject.getString("end"));
            return location;
        } catch (Exception e) {
            log.error("解析返回信息异常,url=" + url, e);
            return null;
        }
    }

    public static void setServiceUrl(String serviceUrl) {
        SinaIpSeeker.serviceUrl = serviceUrl;
    }
}
