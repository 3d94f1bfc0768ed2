/*
 * Converts a cell to a Date. Date cells are read directly, and other cells are parsed from their
 * text against a list of patterns. When neither works, force gives null; otherwise the raw cell
 * value is returned.
 */
package com.obrorio.common.excel.excel2list.impl;

import com.obrorio.common.excel.CellHandlerException;
import com.obrorio.common.excel.excel2list.Excel2ListCellContext;
import com.obrorio.common.excel.util.ExcelUtils;
import com.obrorio.common.lang.ObjectUtils;

import org.apache.commons.lang.time.DateUtils;

public class Date_Excel2ListCellHandler extends AbstractExcel2ListCellHandler {

	/**
	 * DateUtils.parseDate tries these patterns in order, and each longer form comes ahead of its
	 * shorter prefix.
	 */
	private static final String[] FORAMT = new String[] { "yyyy-MM-dd HH:mm:ss",
			"yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd",
			"yyyy.MM.dd HH:mm:ss", "yyyy.MM.dd", "yyyyMMddHHmmss", "yyyyMMdd", "yyyy年MM月dd日" };

	@Override
	public Object handle(Excel2ListCellContext context)
			throws CellHandlerException {
		try {
			try {
				// getDateCellValue throws for a text cell, which sends control to the text parse
				// below.
				return context.getCurrentCell().getDateCellValue();
			} catch (Exception e) {
				// not a date cell: parse its text with the known patterns
				return DateUtils.parseDate(
						ObjectUtils.toString(ExcelUtils.getCellValue(context
								.getCurrentCell())), FORAMT);
			}
		} catch (Exception e) {
			if (force) {
				return null;
			}
			return ExcelUtils.getCellValue(context.getCurrentCell());
		}
	}
}
