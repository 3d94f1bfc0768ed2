/*
 * Splits a stored password like {X}abc into algorithm X and data abc, and toString rebuilds that
 * same stored form.
 */
package com.obrorio.common.lang.ldap;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LdapPassword {
	private static final Pattern PATT = Pattern.compile("[{](.+)[}](.*)");

	private final String algorithm;
	private final String data;

	public LdapPassword(String passwordString) {
		Matcher m = PATT.matcher(passwordString);
		// lookingAt anchors only at the start, so input without a leading braced prefix leaves
		// algorithm null and data as the whole string.
		if (m.lookingAt()) {
			algorithm = m.group(1);
			data = m.group(2);
		} else {
			algorithm = null;
			data = passwordString;
		}
	}

	public final String getAlgorithm() {
		return algorithm;
	}

	public final String getData() {
		return data;
	}

	/**
	 * toString 用于输出用于ldap存储用的字符串
	 * @return
	 */
	@Override
	public final String toString() {
		return algorithm == null ? data : "{" + algorithm + "}" + data;
	}
}
