/*
 * Checked exception for the Excel list filler, with an optional message and cause; it is raised
 * when a workbook cannot be loaded, filled or written out.
 */
package com.obrorio.common.excel.list2excel;

public class List2ExcelException extends Exception {

	private static final long serialVersionUID = 8933156854936752837L;

	public List2ExcelException() {
		super();
	}

	/**
	 * @param cause
	 */
	public List2ExcelException(Throwable cause) {
		super(cause);
	}

	/**
	 * @param message
	 * @param cause
	 */
	public List2ExcelException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * @param message
	 */
	public List2ExcelException(String message) {
		super(message);
	}

}
