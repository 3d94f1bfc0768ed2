/*
 * Reads one sheet of an HSSF workbook into a list of Object arrays, one for each row that has
 * cells. A loading parse builds the workbook, stores it in the excel field and the shared cell
 * context, and records the sheet index. It then calls parse(int), which walks the rows and cells
 * through getCellValue. parseExcel turns the result into strings. getSheet, getRow and getCell
 * work on the loaded workbook and create whatever is missing.
 */
package com.obrorio.common.excel.excel2list.impl;

import com.obrorio.common.excel.CellHandlerException;
import com.obrorio.common.excel.excel2list.Excel2List;
import com.obrorio.common.excel.excel2list.Excel2ListCellHandler;
import com.obrorio.common.excel.excel2list.Excel2ListException;
import com.obrorio.common.excel.util.ExcelUtils;
import com.obrorio.common.lang.ObjectUtils;
import com.obrorio.common.lang.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class DefaultExcel2List implements Excel2List {

	private Log log = LogFactory.getLog(DefaultExcel2List.class);

	/**
	 * Handlers keyed by zero-based column index; a column with no entry keeps the raw cell value.
	 */
	private Map<Integer, Excel2ListCellHandler> cellHandlerMap = new HashMap<Integer, Excel2ListCellHandler>();

	/**
	 * One context is reused for every cell, and its sheet, row and cell are overwritten as parsing
	 * moves on, so a handler should read them only inside handle.
	 */
	private DefaultExcel2ListCellContext excel2ListCellContext = new DefaultExcel2ListCellContext();

	private boolean trim = true;

	/**
	 * Rows before this index skip the handlers; for example, 1 leaves header row 0 as raw values.
	 */
	private int cellHandlerStartRow = 0;

	private int sheetIndex = 0;

	/**
	 * Zero or a negative value means there is no row limit.
	 */
	private int maxRowNum = -1;

	/**
	 * Caps the columns read per row when positive; the default 0 means no cap.
	 */
	private int maxColumnNum;

	HSSFWorkbook excel = null;

	
	public int getMaxRowNum() {
		return maxRowNum;
	}

	
	public void setMaxRowNum(int maxRowNum) {
		this.maxRowNum = maxRowNum;
	}

	
	@Override
	public int getMaxColumnNum() {
		return maxColumnNum;
	}

	
	@Override
	public void setMaxColumnNum(int columnNum) {
		this.maxColumnNum = columnNum;
	}

	
	@Override
	public int getSheetIndex() {
		return sheetIndex;
	}


	@Override
	public void setSheetIndex(int sheetIndex) {
		this.sheetIndex = sheetIndex;
	}

	@Override
	public List<Object[]> parse(byte[] excelData) throws Excel2ListException {
		return parse(new ByteArrayInputStream(excelData));
	}

	@Override
	public List<Object[]> parse(InputStream is, int sheetIndex)
			throws Excel2ListException {
		try {
			// The whole stream is read into memory here. Any failure, such as input that isn't an
			// HSSF workbook, is logged and wrapped.
			excel = new HSSFWorkbook(is);
		} catch (Exception e) {
			log.error("", e);
			throw new Excel2ListException(e);
		}
		// The chosen index is kept, so later parse calls without an index reuse it.
		this.sheetIndex = sheetIndex;
		excel2ListCellContext.setExcel(excel);

		return parse(this.sheetIndex);
	}

	@Override
	public List<Object[]> parse(byte[] excelData, int sheetIndex)
			throws Excel2ListException {
		return parse(new ByteArrayInputStream(excelData), sheetIndex);
	}

	@Override
	public List<Object[]> parse(InputStream is) throws Excel2ListException {
		return parse(is, sheetIndex);
	}

	public HSSFWorkbook getExcel() {
		return excel;
	}

	
	public HSSFSheet getSheet(short sheetNum) {
		HSSFSheet sheet = null;
		try {
			// getSheetAt throws for an out-of-range index. The new sheet is added at the end, so
			// with one sheet getSheet(3) returns a sheet at index 1.
			sheet = excel.getSheetAt(sheetNum);
			if (sheet == null) {
				sheet = excel.createSheet();
			}
		} catch (Exception e) {
			sheet = excel.createSheet();
		}
		return sheet;
	}

	@Override
	public List<Object[]> parse(int sheetIndex) throws Excel2ListException {

		List<Object[]> list = new ArrayList<Object[]>();

		// If validateExcelFormat returns false, the result is an empty list.
		if (validateExcelFormat(excel2ListCellContext.getExcel())) {

			// Walks row indexes 0 through getLastRowNum inclusive; with lastRowNum 9 and maxRowNum
			// 5, only rows 0 to 4 are read.
			for (int i = 0; i < excel2ListCellContext.getExcel()
					.getSheetAt(sheetIndex).getLastRowNum() + 1
					&& (maxRowNum <= 0 || i < maxRowNum); i++) {

				// Missing rows add nothing to the list, so list positions need not match sheet row
				// numbers.
				if (excel2ListCellContext.getExcel().getSheetAt(sheetIndex)
						.getRow(i) != null) {
					excel2ListCellContext.setCurrentSheet(excel2ListCellContext
							.getExcel().getSheetAt(sheetIndex));
					HSSFRow row = excel2ListCellContext.getExcel()
							.getSheetAt(sheetIndex).getRow(i);
					excel2ListCellContext.setCurrentRow(row);
					// getLastCellNum is one past the last cell index and is not positive for a row
					// without cells, so such a row is skipped.
					if (row.getLastCellNum() > 0) {
						int currentMaxColumnNum = row.getLastCellNum();
						// Arrays are sized per row, so rows can differ in length; a row with
						// lastCellNum 8 and maxColumnNum 5 gets 5 entries.
						if (maxColumnNum > 0 && maxColumnNum < currentMaxColumnNum) {
							currentMaxColumnNum = maxColumnNum;
						}
						Object[] objs = new Object[currentMaxColumnNum];
						for (int j = 0; j < currentMaxColumnNum; j++) {
							if (row.getCell(j) != null) {
								try {
									objs[j] = getCellValue(0, i, j,
											row.getCell(j));
								} catch (Exception e) {

									// Any other failure stops the whole parse, with the row and
									// column index in the message.
									throw new Excel2ListException(
											"" + i + "" + j + "",
											e);
								}
							} else {
								// Absent cells inside a row become empty strings, not null.
								objs[j] = "";
							}
						}
						list.add(objs);
					}
				}
			}
		}
		return list;
	}

	@Override
	public List<Object[]> parse(String filePath) throws Excel2ListException {
		return parse(filePath, sheetIndex);
	}

	@Override
	public List<String[]> parseExcel(byte[] excelData)
			throws Excel2ListException {

		return parseExcel(excelData, sheetIndex);
	}

	public Object getCellValue(int sheetIndex, int rowIndex, int columnIndex,
			HSSFCell cell) {
		Object value = null;
		if (rowIndex < cellHandlerStartRow) {
			value = ExcelUtils.getCellValue(cell);
		} else {
			Excel2ListCellHandler cellHandler = cellHandlerMap.get(columnIndex);
			if (cellHandler != null) {
				excel2ListCellContext.setCurrentCell(cell);
				try {
					value = cellHandler.handle(excel2ListCellContext);
				} catch (CellHandlerException e) {
					// A handler exception is logged and the raw value is used instead, so one bad
					// cell doesn't stop the parse.
					log.error("" + rowIndex + "" + columnIndex, e);
					value = ExcelUtils.getCellValue(cell);
				}
			} else {
				value = ExcelUtils.getCellValue(cell);
			}
		}
		if (trim && value instanceof String) {
			// Non-breaking spaces are turned into plain spaces before trimming, so they are
			// trimmed like ordinary spaces.
			value = StringUtils.replace((String) value, new String(
					new char[] { '\u00A0' }), " ");
			value = StringUtils.trim((String) value);
		}
		return value;
	}

	
	public HSSFCell getCell(short sheetNum, int rowNum, int cellNum) {
		// Creates the row and then the cell when they are missing, so the returned cell is never
		// null.
		HSSFRow row = this.getRow(sheetNum, rowNum);
		HSSFCell cell = row.getCell(cellNum);
		if (cell == null) {
			cell = this.getSheet(sheetNum).getRow(rowNum).createCell(cellNum);
		}
		return cell;
	}

	
	public HSSFRow getRow(short sheetNum, int rowNum) {
		HSSFRow row = this.getSheet(sheetNum).getRow(rowNum);
		if (row == null) {
			row = this.getSheet(sheetNum).createRow(rowNum);
		}
		return row;
	}

	@Override
	public Excel2ListCellHandler getCellHandler(int column) {
		return cellHandlerMap.get(column);
	}

	@Override
	public Map<Integer, Excel2ListCellHandler> getCellHandlers() {
		return cellHandlerMap;
	}
	

	
	@Override
	public void removeCellHandler(int column) {
		cellHandlerMap.remove(column);
	}

	
	@Override
	public void setCellHandler(int column, Excel2ListCellHandler handler) {
		cellHandlerMap.put(column, handler);
	}

	
	@Override
	public void setCellHandlers(Map<Integer, Excel2ListCellHandler> handleMap) {
		// Replaces the map by reference, so later setCellHandler calls change the caller's map.
		this.cellHandlerMap = handleMap;
	}

	@Override
	public List<Object[]> parse(String filePath, int sheetIndex)
			throws Excel2ListException {
		try {
			// The file stream goes to the stream parse; only a missing file is reported here, and
			// other failures come from loading the workbook.
			return parse(new FileInputStream(filePath), sheetIndex);
		} catch (FileNotFoundException e) {
			log.error("" + filePath);
			throw new Excel2ListException(e);
		}
	}

	@Override
	public List<String[]> parseExcel(byte[] excelData, int sheetIndex)
			throws Excel2ListException {
		List<String[]> excelList = new ArrayList<String[]>();
		// Each value becomes text through ObjectUtils.toString with an empty-string default, and
		// every array keeps its length.
		for (Object[] objs : parse(excelData, sheetIndex)) {
			String[] strArray = new String[objs.length];
			int index = 0;
			for (Object obj : objs) {
				strArray[index++] = ObjectUtils.toString(obj, "");
			}
			excelList.add(strArray);
		}
		return excelList;
	}

	/**
	 * Always accepts the workbook; a subclass can override this to check it and return false or
	 * throw.
	 */
	protected boolean validateExcelFormat(HSSFWorkbook excel)
			throws Excel2ListException {
		return true;
	}

	public boolean isTrim() {
		return trim;
	}

	public void setTrim(boolean trim) {
		this.trim = trim;
	}

	
	public int getCellHandlerStartRow() {
		return cellHandlerStartRow;
	}

	
	public void setCellHandlerStartRow(int cellHandlerStartRow) {
		this.cellHandlerStartRow = cellHandlerStartRow;
	}

}
