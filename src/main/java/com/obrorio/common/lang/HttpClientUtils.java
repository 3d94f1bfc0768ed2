/*
 * Looks up a header by name, ignoring case, in a list of commons-httpclient headers.
 */
package com.obrorio.common.lang;

import java.util.List;

import org.apache.commons.httpclient.Header;

/**
 * httpclient工具
 */
public class HttpClientUtils {

	/**
	 * 取得第一个名称相同（忽略大小写）的header，没有返回null
	 */
	public static Header getFirstHeader(List<Header> headers, String headerName) {
		if (headers != null) {
			for (Header header : headers) {
				// A null headerName matches nothing, because equalsIgnoreCase(null) is false.
				if (header.getName().equalsIgnoreCase(headerName)) {
					return header;
				}
			}
		}
		return null;
	}

	public static String getFirstHeaderValue(List<Header> headers, String headerName) {
		Header header = getFirstHeader(headers, headerName);
		// Gives null both when the header is missing and when its value is null.
		return header == null ? null : header.getValue();
	}

}
