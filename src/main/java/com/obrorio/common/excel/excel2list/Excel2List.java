/*
 * Contract for reading one sheet of an HSSF workbook into a list of row arrays. Callers load a
 * workbook from a byte array, a file path or a stream, and can pick a sheet. They can also attach
 * per-column handlers that convert cell values from a set start row onward. The parse that takes
 * only an int reads the workbook that is already loaded, so a loading parse must run first. Row
 * and column limits cap how much of the sheet is read.
 */
package com.obrorio.common.excel.excel2list;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public interface Excel2List {

	List<Object[]> parse(byte[] excelData) throws Excel2ListException;

	List<Object[]> parse(byte[] excelData, int sheetIndex)
			throws Excel2ListException;

	List<Object[]> parse(String filePath) throws Excel2ListException;

	List<Object[]> parse(String filePath, int sheetIndex)
			throws Excel2ListException;

	List<Object[]> parse(InputStream is) throws Excel2ListException;

	List<Object[]> parse(InputStream is, int sheetIndex)
			throws Excel2ListException;

	List<Object[]> parse(int sheetIndex) throws Excel2ListException;

	/**
	 * String form of parse, where every cell value is turned into text.
	 */
	List<String[]> parseExcel(byte[] excelData) throws Excel2ListException;

	List<String[]> parseExcel(byte[] excelData, int sheetIndex)
			throws Excel2ListException;

	void setCellHandlers(Map<Integer, Excel2ListCellHandler> handlers);

	Map<Integer, Excel2ListCellHandler> getCellHandlers();

	void setCellHandlerStartRow(int cellHandlerStartRow);

	int getCellHandlerStartRow();

	void setCellHandler(int column, Excel2ListCellHandler handler);

	void removeCellHandler(int column);

	Excel2ListCellHandler getCellHandler(int column);

	int getSheetIndex();

	void setSheetIndex(int sheetIndex);

	void setMaxColumnNum(int columnNum);

	int getMaxRowNum();

	void setMaxRowNum(int rowNum);

	int getMaxColumnNum();

	HSSFWorkbook getExcel();

	HSSFSheet getSheet(short sheetNum);

	HSSFRow getRow(short sheetNum, int rowNum);

	HSSFCell getCell(short sheetNum, int rowNum, int cellNum);

}
