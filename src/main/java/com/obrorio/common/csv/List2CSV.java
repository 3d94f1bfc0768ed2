package com.obrorio.common.csv;

import java.io.InputStream;
import java.util.List;

/** 
 *  <b>类描述：</b><p>
 * 	list转换为CSV文件
 * <p>
 */
public interface List2CSV {
	
	/**
	 * Same text as parseToString, returned as bytes for streaming.
	 */
	public InputStream parseToStream(List<String[]> data);
	
	/** 
	 *  <b>功能描述：</b><p>
	 * 	解析list为string
	 * @param data
	 * @return 
	 * <p>
	 */
	public String parseToString(List<String[]> data);
}
