/*
 * Common contract for enums that expose a name, a display message and a number.
 */
package com.obrorio.common.enums;

public interface EnumBase {

	String name();
	String message();
	Number value();
	
}
