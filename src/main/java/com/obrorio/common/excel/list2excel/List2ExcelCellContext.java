package com.obrorio.common.excel.list2excel;

import com.obrorio.common.excel.CellContext;

/**
 * Adds the source data of the cell to the shared context; both values change with every cell
 * filled.
 */
public interface List2ExcelCellContext extends CellContext {
	/**
	 * 获取正在处理的Excle单元格所对应的数据数组
	 * @return the currentDataArray
	 */
	public Object[] getCurrentDataArray();
	
	/**
	 * 获取正在处理的Excle单元格所对应的数据
	 * @return 当前正在处理的数据
	 */
	public Object getCurrentData();
}
