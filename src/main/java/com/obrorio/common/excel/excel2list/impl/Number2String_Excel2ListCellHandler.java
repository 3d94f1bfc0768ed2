/*
 * Turns a cell into text. Numeric cells go through a DecimalFormat pattern, and other cells use
 * the string form of their raw value. Any exception gives an empty string, and force is not
 * checked.
 */
package com.obrorio.common.excel.excel2list.impl;

import com.obrorio.common.excel.CellHandlerException;
import com.obrorio.common.excel.excel2list.Excel2ListCellContext;
import com.obrorio.common.excel.util.ExcelUtils;
import com.obrorio.common.lang.ObjectUtils;

import java.text.DecimalFormat;

import org.apache.poi.ss.usermodel.Cell;

public class Number2String_Excel2ListCellHandler extends
		AbstractExcel2ListCellHandler {

	private String format;

	public Number2String_Excel2ListCellHandler(String format) {
		this.format = format;
	}

	@Override
	public Object handle(Excel2ListCellContext context)
			throws CellHandlerException {
		try {
			if (context.getCurrentCell().getCellType() == Cell.CELL_TYPE_NUMERIC) {
				// With the pattern "########.##", 3.14159 becomes "3.14" and 3.0 becomes "3".
				DecimalFormat formatter = new DecimalFormat(format);
				return formatter.format(context.getCurrentCell()
						.getNumericCellValue());
			}
			return ObjectUtils.toString(ExcelUtils.getCellValue(context
					.getCurrentCell()));
		} catch (Exception e) {
			return "";
		}
	}
}
