/*
 * Reads the User-Agent header from a servlet request.
 */
package com.obrorio.common.lang;

import javax.servlet.http.HttpServletRequest;

/**
 * http请求工具
 */
public class RequestUtils {

	public static String getUserAgent(HttpServletRequest request) {
		// Gives null when the header is absent.
		return request.getHeader("User-Agent");
	}

}
