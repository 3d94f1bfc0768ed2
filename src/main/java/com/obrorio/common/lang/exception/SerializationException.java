/*
 * Unchecked exception subtype that adds no state or behavior. Each constructor forwards its
 * arguments unchanged to the same-shaped superclass constructor, so severity is NORMAL and the
 * enum null whenever they are not given. The superclass has no setters, so both stay as
 * constructed.
 */
package com.obrorio.common.lang.exception;

import com.obrorio.common.enums.BenchExceptionSeverity;
import com.obrorio.common.enums.EnumBase;

public class SerializationException extends BenchRuntimeException {

	private static final long serialVersionUID = 5857214541303730048L;

	public SerializationException() {
		super();
	}

	/**
	 * Only severity is set; message, cause and enum stay null.
	 */
	public SerializationException(BenchExceptionSeverity severity) {
		super(severity);
	}

	public SerializationException(EnumBase errorEnum, BenchExceptionSeverity severity) {
		super(errorEnum, severity);
	}

	/**
	 * This and the enum-and-message form are the only ones that also fill the superclass message
	 * field.
	 */
	public SerializationException(EnumBase errorEnum, String message, BenchExceptionSeverity severity) {
		super(errorEnum, message, severity);
	}

	/**
	 * The superclass keeps the message and cause on Throwable, but its own message field stays
	 * null here.
	 */
	public SerializationException(EnumBase errorEnum, String message, Throwable throwable) {
		super(errorEnum, message, throwable);
	}

	public SerializationException(EnumBase errorEnum, String message) {
		super(errorEnum, message);
	}

	public SerializationException(EnumBase errorEnum, Throwable throwable) {
		super(errorEnum, throwable);
	}

	public SerializationException(EnumBase errorEnum) {
		super(errorEnum);
	}

	public SerializationException(String message, BenchExceptionSeverity severity) {
		super(message, severity);
	}

	/**
	 * Combines message, cause and severity; no constructor accepts an enum together with all
	 * three.
	 */
	public SerializationException(String message, Throwable cause, BenchExceptionSeverity severity) {
		super(message, cause, severity);
	}

	public SerializationException(String message, Throwable cause) {
		super(message, cause);
	}

	public SerializationException(String message) {
		super(message);
	}

	public SerializationException(Throwable cause, BenchExceptionSeverity severity) {
		super(cause, severity);
	}

	public SerializationException(Throwable cause) {
		super(cause);
	}

}
