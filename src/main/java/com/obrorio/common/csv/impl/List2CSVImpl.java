/*
 * Writes rows as comma-separated text, one line per array, with each line ending in CRLF.
 * parseToStream exposes the same text as bytes in the platform default charset.
 */
package com.obrorio.common.csv.impl;

import com.obrorio.common.csv.List2CSV;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

/** 
 *  <b>类描述：</b><p>
 * 	list转换为CSV文件默认实现类
 * <p>
 * @see com.obrorio.common.csv.List2CSV
 */
public class List2CSVImpl implements List2CSV {
	private static String SPLIT_STR = ",";

	@Override
	public InputStream parseToStream(List<String[]> data) {
		String parseResult = parseToString(data);
		return new ByteArrayInputStream(parseResult.getBytes());
	}

	@Override
	public final String parseToString(List<String[]> data) {
		StringBuilder result = new StringBuilder();
		int count = 0;
		if (data == null) {
			throw new NullPointerException("传递的参数data为null");
		}
		for (String[] strs : data) {
			count = 0;
			for (String str : strs) {
				count++;
				result.append(str);
				// count is the 1-based position of the current value, so a comma follows every
				// value except the last: {"a","b"} gives "a,b".
				if (count < strs.length) {
					result.append(SPLIT_STR);
				}
			}
			result.append("\r\n");
		}
		return result.toString();
	}

}
