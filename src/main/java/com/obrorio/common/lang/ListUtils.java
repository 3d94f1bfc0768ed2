/*
 * Adds a null-safe collection size to the commons-collections list utilities.
 */
package com.obrorio.common.lang;

import java.util.Collection;

/**
 * 列表工具
 */
public class ListUtils extends org.apache.commons.collections.ListUtils {

	/**
	 * 集合大小，null为0
	 */
	public static int size(Collection<?> collection) {
		return collection == null ? 0 : collection.size();
	}

}
