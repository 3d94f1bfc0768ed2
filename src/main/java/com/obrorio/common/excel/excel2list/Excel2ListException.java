/*
 * Checked exception thrown by Excel2List parsing when a workbook can't be opened or a cell value
 * can't be read.
 */
package com.obrorio.common.excel.excel2list;

public class Excel2ListException extends Exception {

	private static final long serialVersionUID = 2783924595189461564L;

	public Excel2ListException() {
		super();
	}

	public Excel2ListException(String message) {
		super(message);
	}

	public Excel2ListException(Throwable cause) {
		super(cause);
	}

	public Excel2ListException(String message, Throwable cause) {
		super(message, cause);
	}

}
