package com.obrorio.common.excel.list2excel.impl;

import com.obrorio.common.excel.impl.DefaultCellContext;
import com.obrorio.common.excel.list2excel.List2ExcelCellContext;

/**
 * 默认的List2ExcelCellContext实现类
 */

public class DefaultList2ExcelCellContext extends DefaultCellContext implements
		List2ExcelCellContext {

	/**
	 * Whole source row of the cell being handled; handlers can read the other columns of that row
	 * from it.
	 */
	private Object[] currentDataArray;
	/**
	 * Raw value before any handler runs; it is overwritten for every cell.
	 */
	private Object currentData;
	/**
	 * 返回当前正在处理的Excel单元格所对应的数据
	 * @return the currentData
	 */
	public Object getCurrentData() {
		return currentData;
	}

	/**
	 * @return the currentDataArray
	 */
	public Object[] getCurrentDataArray() {
		return currentDataArray;
	}

	/**
	 * @param currentData the currentData to set
	 */
	public void setCurrentData(Object currentData) {
		this.currentData = currentData;
	}

	/**
	 * @param currentDataArray the currentDataArray to set
	 */
	public void setCurrentDataArray(Object[] currentDataArray) {
		this.currentDataArray = currentDataArray;
	}

}
