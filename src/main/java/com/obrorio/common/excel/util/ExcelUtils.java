/*
 * Turns one HSSF spreadsheet cell into a plain Java value by branching on its cell type.
 */
package com.obrorio.common.excel.util;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;

/**
 * Excel单元格工具
 */
public class ExcelUtils {

	/**
	 * 按单元格类型取值：字符串、数字（日期格式的数字为Date）、布尔、公式的计算结果，空白单元格为""
	 */
	public static Object getCellValue(HSSFCell cell) {
		if (cell == null) {
			return "";
		}
		int type = cell.getCellType();
		// A formula cell is read by its cached result type, so the last computed value comes back,
		// not the formula text.
		if (type == HSSFCell.CELL_TYPE_FORMULA) {
			type = cell.getCachedFormulaResultType();
		}
		switch (type) {
		case HSSFCell.CELL_TYPE_STRING:
			return cell.getStringCellValue();
		case HSSFCell.CELL_TYPE_NUMERIC:
			if (HSSFDateUtil.isCellDateFormatted(cell)) {
				return cell.getDateCellValue();
			}
			return cell.getNumericCellValue();
		case HSSFCell.CELL_TYPE_BOOLEAN:
			return cell.getBooleanCellValue();
		default:
			return "";
		}
	}

}
