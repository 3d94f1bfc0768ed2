/*
 * A named field made of child fields, which can be exposed as a map keyed by child name.
 */
package com.obrorio.common.lang.data.field;

import java.util.List;
import java.util.Map;

import com.obrorio.common.lang.data.field.utils.FieldUtils;

/**
 * 由多个子字段组成的字段
 */
public class MultipleField extends AbstractField {

	/** 子字段 */
	private List<AbstractField> childs;

	public MultipleField(String name, List<AbstractField> childs) {
		super(name);
		// The list is stored by reference, so later changes to it show up in childsAsMap.
		this.childs = childs;
	}

	/**
	 * 子字段按名称转换成Map
	 */
	public Map<String, Object> childsAsMap() {
		// Delegates to FieldUtils.toMap from the field utils package.
		return FieldUtils.toMap(childs);
	}

}
