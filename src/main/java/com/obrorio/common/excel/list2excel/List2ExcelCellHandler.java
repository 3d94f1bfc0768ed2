package com.obrorio.common.excel.list2excel;

import com.obrorio.common.excel.CellHandlerException;

/**
 * Per-column hook run before a value is written; its return value replaces the raw data for that
 * cell.
 */
public interface List2ExcelCellHandler {
	/**
	 * 处理填充的Excle单元格，返回的对象是<b>真实的对象</b>，比如Integer、Double等<br/>
	 * @param excelContext Excel上下文对象，提供Excel、SHeet等引用
	 * @return 向Excel单元格填充的值
	 * @throws CellHandlerException
	 */
	public Object  handle(List2ExcelCellContext excelContext) throws CellHandlerException;
}
