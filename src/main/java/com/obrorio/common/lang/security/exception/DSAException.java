/*
 * Exception type for DSA failures, built on ServiceException; each of its four constructors passes
 * its message and cause straight through to the superclass.
 */
package com.obrorio.common.lang.security.exception;

public class DSAException extends ServiceException{
	private static final long serialVersionUID = 2654693697992214906L;

	public DSAException() {
		super();
	}

	public DSAException(String message) {
		super(message);
	}

	public DSAException(String message, Throwable cause) {
		super(message, cause);
	}

	public DSAException(Throwable cause) {
		super(cause);
	}
	
}
