package com.obrorio.common.excel.list2excel.impl;

import com.obrorio.common.excel.CellHandlerException;
import com.obrorio.common.excel.list2excel.List2ExcelCellContext;
import com.obrorio.common.excel.list2excel.List2ExcelCellHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * 替换值的单元格处理器，保存替换映射和默认替换值
 */
public class Replace_List2ExcelCellHandler implements List2ExcelCellHandler {

	/**
	 * Entries are stored through setReplace and setReplaceMap and read by handle.
	 */
	private Map replaceMap;
	private Object defaultReplacement;

	public Replace_List2ExcelCellHandler() {
		super();	
		this.replaceMap = new HashMap();
	}

	/**
	 * @param defaultReplacement 默认替换值
	 */
	public Replace_List2ExcelCellHandler(Object defaultReplacement) {
		super();
		this.replaceMap = new HashMap();
		this.defaultReplacement = defaultReplacement;
	}

	public void setReplaceMap(Map replaceMap) {
		// Merges the given entries into the existing map instead of replacing it, so earlier
		// entries are kept.
		this.replaceMap.putAll(replaceMap);
	}

	public void setReplace(Object sourceObject, Object replaceObject) {
		this.replaceMap.put(sourceObject, replaceObject);
	}

	/**
	 * Returns the replacement mapped to the current value, else the default replacement.
	 */
	public Object handle(List2ExcelCellContext excelContext)
			throws CellHandlerException {
		Object currentData = excelContext.getCurrentData();
		if (replaceMap.containsKey(currentData)) {
			return replaceMap.get(currentData);
		}
		return defaultReplacement;
	}

	/**
	 * @return the defaultReplacement
	 */
	public Object getDefaultReplacement() {
		return defaultReplacement;
	}

	/**
	 * @param defaultReplacement the defaultReplacement to set
	 */
	public void setDefaultReplacement(Object defaultReplacement) {
		this.defaultReplacement = defaultReplacement;
	}

}
