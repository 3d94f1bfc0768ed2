/*
 * Generic predicate callback: accept says whether the given object passes.
 */
package com.obrorio.common.lang;

public interface Acceptor<T> {

	public boolean accept(T observable);
}
