package com.obrorio.common.csv;

import java.io.InputStream;
import java.util.List;

/** 
 *  <b>类描述：</b><p>
 * 	CSV文件转换为List
 * <p>
 */
public interface CSV2List {
	/** 
	 *  <b>功能描述：</b><p>
	 * 	解析字符串为list，按照默认分隔符(\t) 默认行分隔符(\n)
	 * @param csvData
	 * @return 
	 * <p>
	 */
	public List<String[]> parse(String csvData) throws CSV2ListException;

	/** 
	 *  <b>功能描述：</b><p>
	 * 	解析流为list，按照默认分隔符(\t) 默认行分隔符(\n)
	 * @param is
	 * @return 
	 * <p>
	 */
	public List<String[]> parse(InputStream is) throws CSV2ListException;
	
	/** 
	 *  <b>功能描述：</b><p>
	 * 	解析字符串为list
	 * @param csvData
	 * @param separator 添加分隔符，按照传入的分隔符
	 * @param quotechar 按照传入的行分隔符
	 * @param lines 从第几行开始
	 * @return 
	 * <p>
	 */
	public List<String[]> parse(String csvData, char separator, char quotechar, int lines) throws CSV2ListException;
	
	/** 
	 *  <b>功能描述：</b><p>
	 * 	解析流为list
	 * @param is
	 * @param separator 添加分隔符，按照传入的分隔符
	 * @param quotechar 按照传入的行分隔符
	 * @param lines 从第几行开始
	 * @return 
	 * <p>
	 */
	public List<String[]> parse(InputStream is, char separator, char quotechar, int lines) throws CSV2ListException;
	
   /**
	 *  <b>功能描述：</b><p>
	 * 	解析pucCheck中的txt文件
	 * @param is
	 * @param separator
	 * @param quotechar
	 * @param lines
	 * @return
	 * @throws CSV2ListException 
	 * <p>
	 */
	public List<String[]> parseTxt(InputStream is,char separator, char quotechar, int lines)
			throws CSV2ListException;
}
