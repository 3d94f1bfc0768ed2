/*
 * Contract for data objects identified by a primitive long id.
 */
package com.obrorio.common.dal;

public interface LongIdDO {
	public long getId();
	public void setId(long id);
}
