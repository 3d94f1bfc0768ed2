package com.obrorio.common.lang;

import java.util.List;

/**
 * 全排列访问器
 */
public interface PermutationEachVisitor<T> {

	/**
	 * 访问
	 * <p>
	 * @param data
	 */
	void visit(List<T> data);

}
