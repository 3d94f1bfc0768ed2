/*
 * Converts a cell to a BigDecimal, optionally rounded half-up to a fixed scale. Numeric cells go
 * through BigDecimal.valueOf on the double, and other cells are parsed from their text. On any
 * failure the result is BigDecimal.ZERO when force is set; otherwise it is the raw cell value, so
 * callers may get back something that is not a BigDecimal.
 */
package com.obrorio.common.excel.excel2list.impl;

import com.obrorio.common.excel.CellHandlerException;
import com.obrorio.common.excel.excel2list.Excel2ListCellContext;
import com.obrorio.common.excel.util.ExcelUtils;
import com.obrorio.common.lang.ObjectUtils;

import java.math.BigDecimal;

import org.apache.poi.ss.usermodel.Cell;

public class BigDecimal_Excel2ListCellHandler extends
		AbstractExcel2ListCellHandler {

	/**
	 * Only a positive scale triggers rounding; 0 or a negative scale keeps the value as read.
	 */
	private int scale = -1;

	public BigDecimal_Excel2ListCellHandler(int scale) {
		this.scale = scale;
	}

	public BigDecimal_Excel2ListCellHandler(int scale, boolean force) {
		this.scale = scale;
		this.force = force;
	}

	@Override
	public Object handle(Excel2ListCellContext context)
			throws CellHandlerException {
		try {

			if (context.getCurrentCell().getCellType() == Cell.CELL_TYPE_NUMERIC) {
				if (scale > 0) {
					BigDecimal ret = BigDecimal.valueOf(context.getCurrentCell()
							.getNumericCellValue());
					// For example, scale 2 turns 2.345 into 2.35.
					ret = ret.setScale(scale, BigDecimal.ROUND_HALF_UP);
					return ret;
				} else {
					return BigDecimal.valueOf(context.getCurrentCell()
							.getNumericCellValue());
				}
			} else {
				if (scale > 0) {
					BigDecimal ret = new BigDecimal(
							ObjectUtils.toString(ExcelUtils
									.getCellValue(context.getCurrentCell())));
					ret = ret.setScale(scale, BigDecimal.ROUND_HALF_UP);
					return ret;
				} else {
					return new BigDecimal(
							ObjectUtils.toString(ExcelUtils
									.getCellValue(context.getCurrentCell())));
				}
			}
		} catch (Exception e) {
			if (force) {
				return BigDecimal.ZERO;
			}
			return ExcelUtils.getCellValue(context.getCurrentCell());
		}
	}
}
