/*
 * Classifies user-agent strings with a regex test for mobile devices, a substring test for
 * "MicroMessenger" and a rough iOS/Android split; the request overload reads the header through
 * RequestUtils.
 */
package com.obrorio.common.lang;

import com.obrorio.common.lang.enums.MobileSystemEnum;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

/**
 * agent工具类
 */
public class UserAgentUtils {

	/**
	 * Matched case-insensitively, on whole words only, anywhere in the string; the last
	 * alternative catches screen sizes such as 240x320.
	 */
	private static final String mobileAgentReg = "\\b(ip(hone|ad|od)|android|opera m(ob|in)i"
			+ "|windows (phone|ce)|blackberry" + "|s(ymbian|eries60|amsung)|p(laybook|alm|rofile/midp"
			+ "|laystation portable)|nokia|fennec|htc[-_]"
			+ "|mobile|up.browser|[1-4][0-9]{2}x[1-4][0-9]{2})\\b";

	/**
	 * 是否是移动端的请求
	 * 
	 * @param userAgent
	 * @return
	 */
	public static boolean isMoblie(String userAgent) {
		Pattern mobilePattern = Pattern.compile(mobileAgentReg, Pattern.CASE_INSENSITIVE);
		// userAgent must not be null, since Pattern.matcher rejects null; the pattern is compiled
		// again on every call.
		Matcher matcherPhone = mobilePattern.matcher(userAgent);
		if (matcherPhone.find()) {
			return true;
		}
		return false;
	}

	/**
	 * 是否是微信的请求
	 * 
	 * @param userAgent
	 * @return
	 */
	public static boolean isWeixin(String userAgent) {
		if (StringUtils.contains(userAgent, "MicroMessenger")) {
			return true;
		}
		return false;
	}

	/**
	 * 是否是微信请求
	 * 
	 * @param request
	 * @return
	 */
	public static boolean isWeixin(HttpServletRequest request) {
		return isWeixin(RequestUtils.getUserAgent(request));
	}

	/**
	 * 获取简单版的移动操作系统
	 * 
	 * @param userAgent
	 * @return
	 */
	public static MobileSystemEnum getTypeSimple(String userAgent) {

		// The iOS tokens are tested first, so a string naming both iPhone and Android yields IOS;
		// anything else yields UNKNOWN.
		if (StringUtils.containsIgnoreCase(userAgent, "iPhone") || StringUtils.containsIgnoreCase(userAgent, "iPad")
				|| StringUtils.containsIgnoreCase(userAgent, "ios")) {
			return MobileSystemEnum.IOS;
		} else if (StringUtils.containsIgnoreCase(userAgent, "Android")) {
			return MobileSystemEnum.ANDROID;
		}

		return MobileSystemEnum.UNKNOWN;
	}
}
