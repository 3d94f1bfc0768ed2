/*
 * Unchecked exception whose severity defaults to MINOR instead of NORMAL. Constructors without a
 * severity set MINOR after the superclass constructor runs, while those taking one pass it through
 * unchanged. No constructor sets an error enum, so it stays null.
 */
package com.obrorio.common.lang.exception;

import com.obrorio.common.enums.BenchExceptionSeverity;

public class BenchUserException extends BenchRuntimeException {

	private static final long serialVersionUID = 5982234847067279076L;

	public BenchUserException() {
		super();
		// Assigned after super(), which overrides the NORMAL default that the superclass field
		// initializer set.
		severity = BenchExceptionSeverity.MINOR;
	}

	public BenchUserException(BenchExceptionSeverity severity) {
		super(severity);
	}

	public BenchUserException(String message, BenchExceptionSeverity severity) {
		super(message, severity);
	}

	public BenchUserException(String message, Throwable cause,
			BenchExceptionSeverity severity) {
		super(message, cause, severity);
	}

	public BenchUserException(String message, Throwable cause) {
		super(message, cause);
		severity = BenchExceptionSeverity.MINOR;
	}

	public BenchUserException(String message) {
		super(message);
		severity = BenchExceptionSeverity.MINOR;
	}

	
	public BenchUserException(Throwable cause, BenchExceptionSeverity severity) {
		super(cause, severity);
	}

	
	public BenchUserException(Throwable cause) {
		super(cause);
		severity = BenchExceptionSeverity.MINOR;
	}
	
}
