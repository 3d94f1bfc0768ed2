/*
 * Holds a snapshot of connection-pool counters for one JBoss managed connection pool.
 * DataSourceStatusUtils.getJbossDataSourceStatus fills each int field from the MBean attribute of
 * the same name with a capitalized first letter, and fills name from the MBean's object name. The
 * class does no validation, so unset counters keep the int default of 0.
 */
package com.obrorio.common.datasource.status;

import com.obrorio.common.model.BaseModel;

public class DataSourceStatusDeprecated extends BaseModel {

	private static final long serialVersionUID = -566245929290557162L;

	/**
	 * Set from the canonical object name: the text after the first '=' up to the next comma.
	 */
	private String name;
	/**
	 * Read from the MaxConnectionsInUseCount attribute.
	 */
	private int maxConnectionsInUseCount;
	private int availableConnectionCount;
	private int connectionCount;
	private int inUseConnectionCount;
	private int connectionCreatedCount;
	private int connectionDestroyedCount;
	/**
	 * Read from the IdleTimeoutMinutes attribute, in minutes.
	 */
	private int idleTimeoutMinutes;

	public int getAvailableConnectionCount() {
		return availableConnectionCount;
	}

	public void setAvailableConnectionCount(int availableConnectionCount) {
		this.availableConnectionCount = availableConnectionCount;
	}

	public int getConnectionCount() {
		return connectionCount;
	}

	public void setConnectionCount(int connectionCount) {
		this.connectionCount = connectionCount;
	}

	public int getConnectionCreatedCount() {
		return connectionCreatedCount;
	}

	public void setConnectionCreatedCount(int connectionCreatedCount) {
		this.connectionCreatedCount = connectionCreatedCount;
	}

	public int getConnectionDestroyedCount() {
		return connectionDestroyedCount;
	}

	public void setConnectionDestroyedCount(int connectionDestroyedCount) {
		this.connectionDestroyedCount = connectionDestroyedCount;
	}

	public int getIdleTimeoutMinutes() {
		return idleTimeoutMinutes;
	}

	public void setIdleTimeoutMinutes(int idleTimeoutMinutes) {
		this.idleTimeoutMinutes = idleTimeoutMinutes;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getMaxConnectionsInUseCount() {
		return maxConnectionsInUseCount;
	}

	public void setMaxConnectionsInUseCount(int maxConnectionsInUseCount) {
		this.maxConnectionsInUseCount = maxConnectionsInUseCount;
	}

	public int getInUseConnectionCount() {
		return inUseConnectionCount;
	}

	public void setInUseConnectionCount(int inUseConnectionCount) {
		this.inUseConnectionCount = inUseConnectionCount;
	}

}
