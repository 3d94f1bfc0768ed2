/*
 * Stores a snapshot of one pool's counters as plain properties. All values are set from outside;
 * nothing here computes them or checks that idle and in-use add up to total.
 */
package com.obrorio.common.datasource.status;

import com.obrorio.common.model.BaseModel;

/**
 * Status of one connection pool: connections in use, in total, idle, and threads awaiting one.
 */
public class DataSourceStatus extends BaseModel {

	private static final long serialVersionUID = 4630954917311806532L;

	private String name;
	/**
	 * Each counter is zero until set.
	 */
	private int inUse;
	private int total;
	private int idle;
	private int awaiting;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getInUse() {
		return inUse;
	}

	public void setInUse(int inUse) {
		this.inUse = inUse;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getIdle() {
		return idle;
	}

	public void setIdle(int idle) {
		this.idle = idle;
	}

	public int getAwaiting() {
		return awaiting;
	}

	public void setAwaiting(int awaiting) {
		this.awaiting = awaiting;
	}
}
