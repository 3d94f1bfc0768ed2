/*
 * Unchecked exception holding an optional error enum and a severity next to the message and cause.
 * Severity defaults to NORMAL and the enum to null when a constructor omits them. There are no
 * setters, so after construction only subclasses, through the protected fields, change them.
 */
package com.obrorio.common.lang.exception;

import com.obrorio.common.enums.BenchExceptionSeverity;
import com.obrorio.common.enums.EnumBase;

public class BenchRuntimeException extends RuntimeException {

	
	protected EnumBase errorEnum ;
	
	/**
	 * Filled only by the two constructors taking an enum and a message. Other message-taking
	 * constructors leave it null, while getMessage still returns the text passed to the
	 * superclass.
	 */
	protected String message;
	
	
	private static final long serialVersionUID = -3095048051860067597L;
	
	
	
	/**
	 * Subclasses assign it directly to choose another default, as the user exception does with
	 * MINOR.
	 */
	protected BenchExceptionSeverity severity = BenchExceptionSeverity.NORMAL;
	
	public BenchRuntimeException(){
		super();
	}

	public BenchRuntimeException(EnumBase errorEnum,String message,BenchExceptionSeverity severity){
		super(message);
		this.errorEnum = errorEnum;
		this.message=message;
		this.severity = severity;
	}
	
	public BenchRuntimeException(EnumBase errorEnum,String message){
		super(message);
		this.errorEnum = errorEnum;
		this.message=message;
	}
	
	public BenchRuntimeException(EnumBase errorEnum,BenchExceptionSeverity severity){
		super();
		this.errorEnum = errorEnum;
		this.severity = severity;
	}
	
	public BenchRuntimeException(EnumBase errorEnum){
		super();
		this.errorEnum = errorEnum;		
	}
	
	public BenchRuntimeException(EnumBase errorEnum,Throwable cause){
		super(cause);
		this.errorEnum = errorEnum;
	}
	
	/**
	 * The enum stays null here; the enum-and-severity constructor sets both.
	 */
	public BenchRuntimeException(BenchExceptionSeverity severity) {
	    super();
	    this.severity = severity;
	}

	public BenchRuntimeException(String str){
		super(str);
	}
	
	public BenchRuntimeException(String str,BenchExceptionSeverity severity){
		super(str);
		this.severity = severity;
	}

	public BenchRuntimeException(EnumBase errorEnum,String str,Throwable cause){
		super(str,cause);
		this.errorEnum = errorEnum;
	}

	public BenchRuntimeException(Throwable cause){
		super(cause);
	}


	public BenchRuntimeException(Throwable cause,BenchExceptionSeverity severity){
		super(cause);
		this.severity = severity;
	}

	public BenchRuntimeException(String str,Throwable cause){
		super(str,cause);
	}


	public BenchRuntimeException(String str,Throwable cause,BenchExceptionSeverity severity){
		super(str,cause);
		this.severity = severity;
	}

	public BenchExceptionSeverity getSeverity() {
		return this.severity;
	}
	
	/**
	 * Example: enum E with severity MINOR gives errorEnum=E,severity=MINOR, then
	 * Throwable.toString's output.
	 */
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("errorEnum=").append(errorEnum).append(",").append("severity=")
		.append(severity).append(",").append(super.toString());
		return buf.toString();
	}

	public EnumBase getErrorEnum() {
		return errorEnum;
	}

}
