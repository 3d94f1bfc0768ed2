/*
 * Keys type used by rules; it adds nothing to Keys but constructors for app with one, two or three
 * further keys.
 */
package com.obrorio.common.stat.rule;

import com.obrorio.common.stat.Keys;

public class RuleKeys extends Keys {

	public RuleKeys(String app, String key1, String key2, String key3) {
		super(app, key1, key2, key3);
	}

	public RuleKeys(String app, String key1, String key2) {
		super(app, key1, key2);
	}

	public RuleKeys(String app, String key1) {
		super(app, key1);
	}

}
