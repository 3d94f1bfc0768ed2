/*
 * Cell context for Excel2List; all its state and setters come from DefaultCellContext.
 */
package com.obrorio.common.excel.excel2list.impl;

import com.obrorio.common.excel.excel2list.Excel2ListCellContext;
import com.obrorio.common.excel.impl.DefaultCellContext;

public class DefaultExcel2ListCellContext extends DefaultCellContext implements
		Excel2ListCellContext {

	
}
