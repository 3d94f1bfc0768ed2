/*
 * Contract for objects that expose a primitive long id and a name.
 */
package com.obrorio.common.model;

/**
 * 有id和名称的对象
 */
public interface IdNameObject {

	long getId();

	String getName();
}
