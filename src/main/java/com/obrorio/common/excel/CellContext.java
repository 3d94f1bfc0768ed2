/*
 * Gives cell handlers read access to the workbook, sheet, row and cell being processed while a
 * sheet is walked.
 */
package com.obrorio.common.excel;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public interface CellContext {

	HSSFWorkbook getExcel();
	
	HSSFSheet getCurrentSheet();
	
	HSSFRow getCurrentRow();
	
	HSSFCell getCurrentCell();
}
