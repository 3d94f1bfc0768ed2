/*
 * Holds a Date that converts to and from an eight-digit yyyyMMdd string, parsing and formatting
 * through one shared formatter.
 */
package com.obrorio.common.lang;

import com.obrorio.common.enums.CommonErrorCodeEnum;
import com.obrorio.common.lang.exception.BenchRuntimeException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 8位日期[yyyyMMdd]
 * 
 */
public class ShortDate {

	/**
	 * SimpleDateFormat is shared and not thread-safe, so every parse and format call holds its
	 * lock.
	 */
	private static String FORMAT = "yyyyMMdd";
	/**
	 * Declared after FORMAT because static fields initialise in order and this one reads it.
	 */
	private static int FORMAT_LENGTH = FORMAT.length();
	private static DateFormat DATE_FORMAT = new SimpleDateFormat(FORMAT);

	private Date date;

	public ShortDate(String dateString) throws BenchRuntimeException {
		// Null, or any length other than eight, is rejected before parsing; parse failures are
		// rewrapped with the same ILLEGAL_DATE_FORMAT code.
		if (dateString == null || dateString.length() != FORMAT_LENGTH) {
			throw new BenchRuntimeException(CommonErrorCodeEnum.ILLEGAL_DATE_FORMAT, dateString);
		}
		try {
			synchronized (DATE_FORMAT) {
				date = DATE_FORMAT.parse(dateString);
			}
		} catch (ParseException e) {
			throw new BenchRuntimeException(CommonErrorCodeEnum.ILLEGAL_DATE_FORMAT, e);
		}
	}

	public ShortDate(Date date) {
		// Stores the given instance itself, so later changes to that Date show through getDate and
		// toString.
		this.date = date;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	@Override
	public String toString() {
		synchronized (DATE_FORMAT) {
			return DATE_FORMAT.format(date);
		}
	}
}
