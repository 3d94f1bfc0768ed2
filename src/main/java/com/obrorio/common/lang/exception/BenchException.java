/*
 * Checked exception that carries an optional error enum and a severity alongside the usual message
 * and cause. Constructors cover combinations of these; those that omit severity leave it NORMAL,
 * and those that omit the enum leave it null. toString puts both ahead of the standard text, and
 * setters can change both after construction.
 */
package com.obrorio.common.lang.exception;

import com.obrorio.common.enums.BenchExceptionSeverity;
import com.obrorio.common.enums.EnumBase;

public class BenchException extends Exception{

	/**
	 * Null unless a constructor or setErrorEnum supplies it; toString then prints null.
	 */
	protected EnumBase errorEnum ;
	
	private static final long serialVersionUID = -3095048051860067597L;
	
	/**
	 * This initializer runs before every constructor body, so only constructors that take a
	 * severity change it.
	 */
	protected BenchExceptionSeverity severity = BenchExceptionSeverity.NORMAL;
	
	public BenchException(){
		super();
	}

	/**
	 * Passing a null severity here replaces the NORMAL default with null.
	 */
	public BenchException(EnumBase errorEnum,String str,BenchExceptionSeverity severity){
		super(str);
		this.errorEnum = errorEnum;
		this.severity = severity;
	}
	
	public BenchException(EnumBase errorEnum,String str){
		super(str);
		this.errorEnum = errorEnum;
	}
	
	public BenchException(EnumBase errorEnum,Throwable cause){
		super(cause);
		this.errorEnum = errorEnum;
	}
	
	public BenchException(EnumBase errorEnum,String str,Throwable cause){
		super(str,cause);
		this.errorEnum = errorEnum;
	}
	
	public BenchException(EnumBase errorEnum,BenchExceptionSeverity severity){
		super();
		this.errorEnum = errorEnum;
		this.severity = severity;
	}
	
	public BenchException(EnumBase errorEnum){
		super();
		this.errorEnum = errorEnum;		
	}
	
	public BenchException(BenchExceptionSeverity severity) {
	    super();
	    this.severity = severity;
	}

	public BenchException(String str){
		super(str);
	}

	public BenchException(String str,BenchExceptionSeverity severity){
		super(str);
		this.severity = severity;
	}


	public BenchException(Throwable cause){
		super(cause);
	}


	public BenchException(Throwable cause,BenchExceptionSeverity severity){
		super(cause);
		this.severity = severity;
	}

	public BenchException(String str,Throwable cause){
		super(str,cause);
	}


	public BenchException(String str,Throwable cause,BenchExceptionSeverity severity){
		super(str,cause);
		this.severity = severity;
	}

	public BenchExceptionSeverity getSeverity() {
		return this.severity;
	}
	
	/**
	 * Example: enum E with severity NORMAL gives errorEnum=E,severity=NORMAL, followed by
	 * Throwable.toString's class name and message.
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

	public void setErrorEnum(EnumBase errorEnum) {
		this.errorEnum = errorEnum;
	}

	/**
	 * Lets severity be changed after construction; getSeverity reflects the last value set.
	 */
	public void setSeverity(BenchExceptionSeverity severity) {
		this.severity = severity;
	}
	
}
