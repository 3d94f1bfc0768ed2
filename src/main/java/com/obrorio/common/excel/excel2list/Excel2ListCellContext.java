/*
 * Marker type for the cell context passed to Excel2ListCellHandler.handle.
 */
package com.obrorio.common.excel.excel2list;

import com.obrorio.common.excel.CellContext;

public interface Excel2ListCellContext extends CellContext{

}
