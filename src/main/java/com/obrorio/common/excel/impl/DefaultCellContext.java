package com.obrorio.common.excel.impl;

import com.obrorio.common.excel.CellContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * Mutable holder of the workbook, sheet, row and cell being processed. One instance is reused
 * across cells, so a handler sees values only for the current call.
 */
public class DefaultCellContext implements CellContext {

	protected HSSFCell currentCell;
	protected HSSFRow currentRow;
	protected HSSFWorkbook excel;
	protected HSSFSheet currentSheet;
	/**
	 * @return the currentCell
	 */
	public HSSFCell getCurrentCell() {
		return currentCell;
	}
	/**
	 * @return the currentRow
	 */
	public HSSFRow getCurrentRow() {
		return currentRow;
	}
	/**
	 * @return the excel
	 */
	public HSSFWorkbook getExcel() {
		return excel;
	}
	/**
	 * @return the currentSheet
	 */
	public HSSFSheet getCurrentSheet() {
		return currentSheet;
	}
	/**
	 * @param currentRow the currentRow to set
	 */
	public void setCurrentRow(HSSFRow currentRow) {
		this.currentRow = currentRow;
	}
	/**
	 * @param currentSheet the currentSheet to set
	 */
	public void setCurrentSheet(HSSFSheet currentSheet) {
		this.currentSheet = currentSheet;
	}
	/**
	 * @param excel the excel to set
	 */
	public void setExcel(HSSFWorkbook excel) {
		this.excel = excel;
	}
	/**
	 * @param currentCell the currentCell to set
	 */
	public void setCurrentCell(HSSFCell currentCell) {
		this.currentCell = currentCell;
	}
	/**
	 * Reflection prints every field, including the full POI objects.
	 */
	public String toString(){
		return ToStringBuilder.reflectionToString(this);
	}
	
}
