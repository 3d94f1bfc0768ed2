/*
 * Base for cell handlers that holds the force flag; the BigDecimal and Date handlers read it on
 * failure to return a fixed fallback instead of the raw value.
 */
package com.obrorio.common.excel.excel2list.impl;

import com.obrorio.common.excel.excel2list.Excel2ListCellHandler;

import org.apache.log4j.Logger;

public abstract class AbstractExcel2ListCellHandler implements
		Excel2ListCellHandler {

	protected boolean force = false;

	protected final static Logger log = Logger
			.getLogger(AbstractExcel2ListCellHandler.class);

	public boolean isForce() {
		return force;
	}

	public void setForce(boolean force) {
		this.force = force;
	}

}
