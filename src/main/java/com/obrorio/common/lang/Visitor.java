/*
 * Callback contract whose visit method receives a value of type T.
 */
package com.obrorio.common.lang;

/**
 * 简单访问器类
 */
public interface Visitor<T> {

	public void visit(T value);

}
