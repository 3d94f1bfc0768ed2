/*
 * Turns the current cell of a context into the value stored for that column; the constants are
 * shared ready-made handlers.
 */
package com.obrorio.common.excel.excel2list;

import com.obrorio.common.excel.CellHandlerException;
import com.obrorio.common.excel.excel2list.impl.BigDecimal_Excel2ListCellHandler;
import com.obrorio.common.excel.excel2list.impl.Date_Excel2ListCellHandler;
import com.obrorio.common.excel.excel2list.impl.Number2String_Excel2ListCellHandler;

public interface Excel2ListCellHandler {

	Excel2ListCellHandler DATE_HANDLER = new Date_Excel2ListCellHandler();
	/**
	 * This pattern has no decimal places, so a numeric 12.0 becomes the text 12.
	 */
	Excel2ListCellHandler LONG_STRING_HANDLER = new Number2String_Excel2ListCellHandler(
			"########");
	Excel2ListCellHandler BIGDECIMAL_POINT2_STRING_HANDLER = new Number2String_Excel2ListCellHandler(
			"########.##");
	/**
	 * A scale of -1 means the value is not rounded.
	 */
	Excel2ListCellHandler BIGDECIMAL_HANDLER = new BigDecimal_Excel2ListCellHandler(
			-1);

	Object handle(Excel2ListCellContext context) throws CellHandlerException;
}
