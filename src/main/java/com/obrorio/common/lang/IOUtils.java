/*
 * Adds a flush that ignores errors to the commons-io stream utilities.
 */
package com.obrorio.common.lang;

import java.io.IOException;
import java.io.OutputStream;

/**
 * IO工具
 */
public class IOUtils extends org.apache.commons.io.IOUtils {

	/**
	 * 刷新输出流，忽略异常
	 */
	public static void flush(OutputStream out) {
		if (out != null) {
			try {
				// Any IOException is swallowed, so the caller cannot tell whether the flush
				// failed.
				out.flush();
			} catch (IOException e) {
				// ignore
			}
		}
	}

}
