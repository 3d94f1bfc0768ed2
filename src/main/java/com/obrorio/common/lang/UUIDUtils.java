/*
 * Produces random version-4 UUID strings.
 */
package com.obrorio.common.lang;

import java.util.UUID;

/**
 * UUID工具
 */
public class UUIDUtils {

	public static String getRandomUUID() {
		// The standard 36-character hyphenated form.
		return UUID.randomUUID().toString();
	}

}
