/*
 * Serializable base for model classes that inherits its string rendering from ToStringObject.
 */
package com.obrorio.common.model;

import com.obrorio.common.lang.ToStringObject;

import java.io.Serializable;

public class BaseModel extends ToStringObject implements Serializable {
	private static final long serialVersionUID = 2354799813059603726L;
}
