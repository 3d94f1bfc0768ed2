/*
 * Sends GET requests through one static grabber configured once at class load, and parses
 * key=value&key=value strings into maps. The string-returning GET overloads all funnel into the
 * three-argument executeGetMethod, which hands optional headers to the grabber and decodes the
 * body with the given encoding; executeGetMethodAsBytes returns the raw body instead. Every caller
 * shares the grabber's connection pool and settings.
 */
package com.obrorio.common.lang;

import com.obrorio.common.lang.web.httpclient.HttpClientGrabber;
import com.obrorio.common.lang.web.httpclient.HttpClientTemplate;
import com.obrorio.common.lang.web.httpclient.exception.HttpClientGrabbeException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.apache.log4j.Logger;

public class HttpUtils {
	
	/** 日志记录器 */
	private static final Logger log = Logger.getLogger(HttpUtils.class);

	/** 网路获取工具 */
	static HttpClientGrabber	grabber;

	/**
	 * 初始化网络获取工具，使用GBK编码和2秒超时
	 */
	static {
		grabber = new HttpClientGrabber();
		HttpClientTemplate httpClientTemplate = new HttpClientTemplate();
		Map<String, String> parametersMap = new HashMap<String, String>();
		parametersMap.put(HttpMethodParams.HTTP_CONTENT_CHARSET, "GBK");
		parametersMap.put(HttpMethodParams.HTTP_ELEMENT_CHARSET, "GBK");
		parametersMap.put(HttpMethodParams.CREDENTIAL_CHARSET, "GBK");
		httpClientTemplate.setParameters(parametersMap);
		// Read, connect and pool-wait timeouts are all 2000 ms; the pool allows 100 connections
		// per host and 200 in total.
		httpClientTemplate.setSoTimeout(2000);
		httpClientTemplate.setConnectionTimeout(2000);
		httpClientTemplate.setMaxConnPerHost(100);
		httpClientTemplate.setMaxTotalConn(200);
		httpClientTemplate.setConnectionManagerTimeout(2000);
		try {
			httpClientTemplate.afterPropertiesSet();
		} catch (Exception e) {
			// A failure here is only logged, so class loading completes and the template is still
			// attached below.
			log.error("初始化httpClientTemplate异常", e);
		}
		grabber.setHttpClientTemplate(httpClientTemplate);
	}

	/**
	 * 发送带header的Get请求
	 * 
	 * @param url
	 *            访问URL
	 * @param headerList
	 *            请求头列表
	 * @return 请求结果
	 * @throws HttpClientGrabbeException
	 *             http异常
	 */
	public static String executeGetMethod(String url, List<Header> headerList) throws HttpClientGrabbeException {
		return executeGetMethod(url, null, headerList);
	}

	/**
	 * 获取结果
	 * 
	 * @param url
	 *            要请求的URL
	 * @return 请求结果
	 * @throws HttpClientGrabbeException
	 *             网络连接异常
	 */
	public static String executeGetMethod(String url) throws HttpClientGrabbeException {
		// The cast selects the resultEncoding overload; a bare null would also match the
		// header-list overload.
		return executeGetMethod(url, (String) null);
	}

	/**
	 * 用GET请求方式请求页面
	 * 
	 * @param url
	 *            要请求的URL
	 * @param resultEncoding
	 *            请求结果在编码
	 * @return 请求结果
	 * @throws HttpClientGrabbeException
	 *             网络连接异常
	 */
	public static String executeGetMethod(String url, String resultEncoding) throws HttpClientGrabbeException {
		return executeGetMethod(url, resultEncoding, null);
	}

	/**
	 * 用GET请求方式请求页面，可带请求头
	 * 
	 * @param url
	 *            要请求的URL
	 * @param resultEncoding
	 *            请求结果在编码
	 * @param headerList
	 *            请求头列表
	 * @return 请求结果
	 * @throws HttpClientGrabbeException
	 *             网络连接异常
	 */
	public static String executeGetMethod(String url, String resultEncoding, List<Header> headerList) throws HttpClientGrabbeException {
		// A null header list becomes a null array, not an empty one.
		return grabber.getGrab(url, headerList == null ? null : headerList.toArray(new Header[headerList.size()]), null)
				.getResponseBodyAsString(resultEncoding);
	}

	/**
	 * 返回类型为bytes的请求
	 * @param url
	 * @return
	 * @throws HttpClientGrabbeException
	 */
	public static byte[] executeGetMethodAsBytes(String url) throws HttpClientGrabbeException {
		// 返回bytes
		return grabber.getGrab(url, null).getResponseBody();
	}

	/**
	 * 解析字符串为Map对象,字符串须符合xxx=yyy&zzz=ttt的格式，无值者为空
	 * @param url
	 *            字符串xxx=yyy&zzz=ttt
	 * @return Map对象
	 */
	public static Map<String, String> parseContent(String url) {
		Map<String, String> retMap = new HashMap<String, String>();

		// spilt &
		String[] ary = org.apache.commons.lang.StringUtils.split(url, "&");
		// commons-lang split merges adjacent separators and returns null for null input, so
		// "a=1&&b" yields two entries and a null string yields an empty map.
		for (int i = 0; null != ary && i < ary.length; i++) {
			// spilt="
			String[] keyValue = org.apache.commons.lang.StringUtils.split(ary[i], "=");
			if (null == keyValue || keyValue.length <= 0) {
				continue;
			}

			// put kv into map
			if (keyValue.length > 1) {
				// Parts past the second are dropped, so "a=1=2" maps a to "1"; a repeated key
				// keeps its last value.
				retMap.put(keyValue[0], keyValue[1]);
			} else {
				// A part without "=", such as "b", maps to the empty string.
				retMap.put(keyValue[0], "");
			}
		}

		return retMap;
	}

}
