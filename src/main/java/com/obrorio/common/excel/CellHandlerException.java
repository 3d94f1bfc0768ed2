/*
 * Error that a cell handler may throw from handle; DefaultExcel2List.getCellValue catches it, logs
 * it and falls back to the raw cell value.
 */
package com.obrorio.common.excel;

import com.obrorio.common.lang.exception.BenchException;

public class CellHandlerException extends BenchException {

	private static final long serialVersionUID = -7551573584374122297L;

	public CellHandlerException() {
		super();
	}

	public CellHandlerException(String message) {
		super(message);
	}

	public CellHandlerException(Throwable cause) {
		super(cause);
	}

	public CellHandlerException(String message, Throwable cause) {
		super(message, cause);
	}

}
