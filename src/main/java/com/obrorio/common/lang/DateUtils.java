/*
 * Formats dates to, and strictly parses dates from, four fixed patterns, building a new
 * SimpleDateFormat for each call.
 */
package com.obrorio.common.lang;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.obrorio.common.enums.CommonErrorCodeEnum;
import com.obrorio.common.lang.exception.BenchRuntimeException;

/**
 * 日期工具，在commons-lang的基础上增加常用格式
 */
public class DateUtils extends org.apache.commons.lang.time.DateUtils {

	/** yyyy-MM-dd HH:mm:ss */
	public static final String NEW_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/** yyyy-MM-dd */
	public static final String WEB_FORMAT = "yyyy-MM-dd";

	/** yyyyMMddHHmmss */
	public static final String LONG_FORMAT = "yyyyMMddHHmmss";

	/** yyyyMMddHHmmssSSS */
	public static final String LONG_EXTRA_FORMAT = "yyyyMMddHHmmssSSS";

	public static String getNewFormatDateString(Date date) {
		return format(date, NEW_FORMAT);
	}

	public static Date parseDateNewFormat(String text) {
		return parse(text, NEW_FORMAT);
	}

	public static String getWebDateString(Date date) {
		return format(date, WEB_FORMAT);
	}

	public static Date parseWebFormat(String text) {
		return parse(text, WEB_FORMAT);
	}

	public static String getLongDateString(Date date) {
		return format(date, LONG_FORMAT);
	}

	public static String getLongDateExtraString(Date date) {
		return format(date, LONG_EXTRA_FORMAT);
	}

	private static String format(Date date, String pattern) {
		// A fresh formatter on each call, because SimpleDateFormat keeps mutable state and is not
		// thread-safe. A null date gives null.
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 严格按照格式解析，格式不对抛出ILLEGAL_DATE_FORMAT
	 */
	private static Date parse(String text, String pattern) {
		// Null text gives null and not an error.
		if (text == null) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Non-lenient parsing rejects out-of-range fields, so "2020-02-30" fails instead of
		// rolling over into March.
		format.setLenient(false);
		try {
			return format.parse(text);
		} catch (ParseException e) {
			// The ParseException is dropped. Only the error code and the offending text are
			// carried.
			throw new BenchRuntimeException(CommonErrorCodeEnum.ILLEGAL_DATE_FORMAT, text);
		}
	}

}
