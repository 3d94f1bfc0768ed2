/*
 * Composite statistics key made of the app name and one to three keys, held in one array so it can
 * serve as a hash map key.
 */
package com.obrorio.common.stat;

import java.util.Arrays;

/**
 * 统计的键：应用加上一到三个键，按值相等
 */
public class Keys {

	private final String[] values;

	public Keys(String app, String key1) {
		this.values = new String[] { app, key1 };
	}

	public Keys(String app, String key1, String key2) {
		this.values = new String[] { app, key1, key2 };
	}

	public Keys(String app, String key1, String key2, String key3) {
		this.values = new String[] { app, key1, key2, key3 };
	}

	/**
	 * 用连接符把应用和各个键连接起来
	 */
	public String getString(String splitter) {
		StringBuilder buf = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			// Nulls print as "null": Keys("app", null) joined with "." gives "app.null".
			buf.append(i == 0 ? "" : splitter).append(values[i]);
		}
		return buf.toString();
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only to a Keys of the same class with equal array contents, so ("a","b") never
		// equals ("a","b",null), whose array is longer.
		return obj instanceof Keys && obj.getClass() == getClass() && Arrays.equals(values, ((Keys) obj).values);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(values);
	}

	@Override
	public String toString() {
		return getString(".");
	}
}
