package com.obrorio.common.lang;

/**
 * 
 * 1) so we can send a null value into that field.
 * 
 * 2) so we document within the code base the fact that the field is deliberately null.
 * 
 * 3) so the compiler can make implicit optimizations.
 * 
 * 
 */

public class ClassNullField {
	/**
	 * Always null; used to mark a field or argument that is deliberately null.
	 */
	public static final String NULL_FIELD = null;
	
	public ClassNullField() {
	}
}
