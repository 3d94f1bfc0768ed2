/*
 * Page element for scripts: its id is fixed at construction, while its value starts as null and
 * can be set freely.
 */
package com.obrorio.common.script.html;

/**
 * 脚本中的页面元素：有id，脚本可以设置和读取它的值
 */
public class ScriptElement {

	private final String id;

	private Object value;

	public ScriptElement(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
