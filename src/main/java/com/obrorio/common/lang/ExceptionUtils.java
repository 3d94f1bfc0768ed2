package com.obrorio.common.lang;

/**
 * Utility functions for use with Exceptions. 
 *
 */

public final class ExceptionUtils extends org.apache.commons.lang.exception.ExceptionUtils {
	/**
	 * 获取Throwable中最根本的异常
	 * @param t
	 * @return
	 */
	public static Throwable getRootCause(Throwable t) {
		// Follows getCause until it returns null; a null input gives null and a throwable without
		// a cause gives itself.
		Throwable root = t;
		if (t != null) {
			// A cycle in the cause chain would keep this loop running forever.
			while (true) {
				Throwable cause = root.getCause();
				if (cause == null) {
					return root;
				} else {
					root = cause;
				}
			}
		}
		return root;
	}
}
