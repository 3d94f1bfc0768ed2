/*
 * Service error type built on BenchException. Each of the four constructors passes its message and
 * cause unchanged to the matching superclass constructor and adds no state of its own.
 */
package com.obrorio.common.lang.security.exception;

import com.obrorio.common.lang.exception.BenchException;

/**
 * Checked counterpart of ServiceRuntimeException for service errors.
 */
public class ServiceException extends BenchException {
	private static final long serialVersionUID = -1523749012847183731L;

	public ServiceException() {
		super();
	}

	public ServiceException(String message) {
		super(message);
	}

	public ServiceException(String message, Throwable cause) {
		super(message, cause);
	}

	public ServiceException(Throwable cause) {
		super(cause);
	}

}
