/*
 * Checked exception subtype that adds nothing of its own. Each constructor forwards to the
 * same-shaped constructor of the checked base type, so severity is NORMAL and the enum null unless
 * given. The inherited setters can still change both afterwards.
 */
package com.obrorio.common.lang.exception;

import com.obrorio.common.enums.BenchExceptionSeverity;
import com.obrorio.common.enums.EnumBase;

public class SystemCommandException extends BenchException {

	/**
	 * Leaves message, cause and enum null, with severity NORMAL.
	 */
	public SystemCommandException() {
		super();
	}

	public SystemCommandException(EnumBase errorEnum, String str, BenchExceptionSeverity severity) {
		super(errorEnum, str, severity);
	}

	public SystemCommandException(EnumBase errorEnum, String str) {
		super(errorEnum, str);
	}

	public SystemCommandException(EnumBase errorEnum, Throwable cause) {
		super(errorEnum, cause);
	}

	public SystemCommandException(EnumBase errorEnum, String str, Throwable cause) {
		super(errorEnum, str, cause);
	}

	public SystemCommandException(EnumBase errorEnum, BenchExceptionSeverity severity) {
		super(errorEnum, severity);
	}

	public SystemCommandException(EnumBase errorEnum) {
		super(errorEnum);
	}

	public SystemCommandException(BenchExceptionSeverity severity) {
		super(severity);
	}

	public SystemCommandException(String str) {
		super(str);
	}

	public SystemCommandException(String str, BenchExceptionSeverity severity) {
		super(str, severity);
	}

	public SystemCommandException(Throwable cause) {
		super(cause);
	}

	public SystemCommandException(Throwable cause, BenchExceptionSeverity severity) {
		super(cause, severity);
	}

	public SystemCommandException(String str, Throwable cause) {
		super(str, cause);
	}

	/**
	 * The only form that takes message, cause and severity together; none adds an enum to all
	 * three.
	 */
	public SystemCommandException(String str, Throwable cause, BenchExceptionSeverity severity) {
		super(str, cause, severity);
	}

}
