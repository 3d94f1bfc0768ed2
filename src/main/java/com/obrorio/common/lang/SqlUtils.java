/*
 * Turns a list of order enums into their sqlOrder strings, keeping the list order; a null list
 * gives an empty list rather than null.
 */
package com.obrorio.common.lang;

import com.obrorio.common.enums.SqlOrderEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * SQL帮助类
 *
 */
public class SqlUtils {

	/**
	 * 获取SQLOrder列表
	 * 
	 * @param orderEnums
	 * @return
	 */
	public static List<String> getSqlOrder(List<? extends SqlOrderEnum> orderEnums) {
		List<String> returnList = new ArrayList<String>();
		if (orderEnums == null) {
			return returnList;
		}
		for (SqlOrderEnum orderEnum : orderEnums) {
			returnList.add(orderEnum.sqlOrder());
		}
		return returnList;
	}
}
