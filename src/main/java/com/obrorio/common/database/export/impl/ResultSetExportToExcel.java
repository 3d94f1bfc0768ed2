/*
 * Writes a JDBC result set into an in-memory Excel workbook in the binary .xls format and returns
 * the serialized bytes. export takes the first sheet and puts column names in row 0. It then walks
 * the cursor, writing one row per record from row 1, and setCellValue picks each cell's type from
 * the value's Java class. The get-or-create helpers reuse an existing sheet, row or cell before
 * making a new one. Any failure is logged and yields null instead of an exception.
 */
package com.obrorio.common.database.export.impl;

import com.obrorio.common.database.export.ResultSetExport;
import com.obrorio.common.lang.ObjectUtils;

import java.io.ByteArrayOutputStream;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class ResultSetExportToExcel implements ResultSetExport {

	private static final Logger log = Logger.getLogger(ResultSetExportToExcel.class);

	@Override
	public byte[] export(ResultSet rs) {
		HSSFWorkbook excel = new HSSFWorkbook();
		try {
			HSSFSheet sheet = getSheet(excel, (short) 0);
			HSSFRow labelRow = getRow(sheet, 0);
			// JDBC 列下标从 1 开始,单元格下标从 0 开始
			for (int i = 0; i < rs.getMetaData().getColumnCount(); i++) {
				HSSFCell cell = getCell(labelRow, i);
				cell.setCellValue(rs.getMetaData().getColumnName(i + 1));
			}
			// Data starts below the label row, so the third record fetched lands in row 3.
			int dataRowIndex = 1;
			// Reading starts from the cursor's current position, so rows the caller already
			// consumed with next() are not exported.
			while (rs.next()) {
				HSSFRow dataRow = getRow(sheet, dataRowIndex++);
				for (int i = 0; i < rs.getMetaData().getColumnCount(); i++) {
					HSSFCell dataCell = getCell(dataRow, i);
					setCellValue(rs.getObject(i + 1), dataCell);
				}
			}

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			excel.write(bos);
			return bos.toByteArray();
		} catch (Exception e) {
			log.error("将结果集转换到excel异常", e);
		}
		// Reached only when an exception was caught, so callers must handle a null return.
		return null;
	}

	/**
	 * 获取单元格,不存在时创建
	 */
	public HSSFCell getCell(HSSFRow row, int columnIndex) {
		HSSFCell cell = row.getCell(columnIndex);
		if (cell == null) {
			cell = row.createCell(columnIndex);
		}
		return cell;
	}

	/**
	 * The runtime class decides the branch. A null value matches no instanceof test and falls
	 * through to the text branch.
	 */
	private void setCellValue(Object valueObj, HSSFCell cell) {
		if (valueObj instanceof Number) {
			cell.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
			if (valueObj instanceof Float) {
				cell.setCellValue(((Float) valueObj).floatValue());
			} else if (valueObj instanceof Integer) {
				cell.setCellValue(((Integer) valueObj).intValue());
			} else if (valueObj instanceof Long) {
				cell.setCellValue(((Long) valueObj).longValue());
			} else {
				// Other Number types such as BigDecimal are stored as the nearest double, so 0.1
				// or very large values may not be exact.
				cell.setCellValue(((Number) valueObj).doubleValue());
			}
		} else if (valueObj instanceof Date) {
			cell.setCellValue((Date) valueObj);
		} else if (valueObj instanceof Calendar) {
			cell.setCellValue((Calendar) valueObj);
		} else if (valueObj instanceof Boolean) {
			cell.setCellValue(((Boolean) valueObj).booleanValue());
		} else {
			// Everything that is not a number, date, calendar or boolean is written as text via
			// ObjectUtils.toString.
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);
			cell.setCellValue(ObjectUtils.toString(valueObj));
		}
	}

	public HSSFRow getRow(HSSFSheet sheet, int rowIndex) {
		HSSFRow row = sheet.getRow(rowIndex);
		if (row == null) {
			row = sheet.createRow(rowIndex);
		}
		return row;
	}

	/**
	 * POI's getSheetAt throws for an index with no sheet, so the catch also creates one. A fresh
	 * workbook asked for index 0 therefore gets a newly created sheet.
	 */
	public HSSFSheet getSheet(HSSFWorkbook excel, short sheetIndex) {
		HSSFSheet sheet = null;
		try {
			sheet = excel.getSheetAt(sheetIndex);
			if (sheet == null) {
				sheet = excel.createSheet();
			}
		} catch (Exception e) {
			sheet = excel.createSheet();
		}
		return sheet;
	}

}
