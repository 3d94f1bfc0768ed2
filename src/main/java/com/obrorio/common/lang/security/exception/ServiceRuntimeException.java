/*
 * Unchecked service-layer exception built on BenchRuntimeException, which the generator classes
 * throw without declaring it. Each constructor passes its mix of error enum, message, cause and
 * severity unchanged to the BenchRuntimeException constructor with the same parameters. The class
 * adds no fields or logic of its own.
 */
package com.obrorio.common.lang.security.exception;

import com.obrorio.common.enums.BenchExceptionSeverity;
import com.obrorio.common.enums.EnumBase;
import com.obrorio.common.lang.exception.BenchRuntimeException;

public class ServiceRuntimeException extends BenchRuntimeException {
	public ServiceRuntimeException() {
		super();
	}

	/**
	 * Sets error enum, message and severity explicitly; the constructors that omit any of these
	 * leave them to whatever BenchRuntimeException does.
	 */
	public ServiceRuntimeException(EnumBase errorEnum, String message,
			BenchExceptionSeverity severity) {
		super(errorEnum, message, severity);
	}

	public ServiceRuntimeException(EnumBase errorEnum, String message) {
		super(errorEnum, message);
	}

	public ServiceRuntimeException(EnumBase errorEnum,
			BenchExceptionSeverity severity) {
		super(errorEnum, severity);
	}

	public ServiceRuntimeException(EnumBase errorEnum) {
		super(errorEnum);
	}

	public ServiceRuntimeException(EnumBase errorEnum, Throwable cause) {
		super(errorEnum, cause);
	}

	public ServiceRuntimeException(BenchExceptionSeverity severity) {
		super(severity);
	}

	public ServiceRuntimeException(String message) {
		super(message);
	}

	public ServiceRuntimeException(String message, BenchExceptionSeverity severity) {
		super(message, severity);
	}

	public ServiceRuntimeException(Throwable cause) {
		super(cause);
	}

	public ServiceRuntimeException(Throwable cause, BenchExceptionSeverity severity) {
		super(cause, severity);
	}

	public ServiceRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public ServiceRuntimeException(String message, Throwable cause, BenchExceptionSeverity severity) {
		super(message, cause, severity);
	}
	
}
