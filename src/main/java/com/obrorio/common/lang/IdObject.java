/*
 * Contract for objects exposing a readable and writable id of type IDT.
 */
package com.obrorio.common.lang;

/**
 * 包括id的POJO的接口
 */
public interface IdObject<IDT> {
	IDT getId();

	void setId(IDT id);
}
