/*
 * Splits delimited text from one Reader into rows of string fields, either with opencsv's
 * quote-aware reader or with a plain per-line split. Both methods read the Reader to its end.
 */
package com.obrorio.common.csv;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import au.com.bytecode.opencsv.CSVReader;

import com.obrorio.common.lang.StringUtils;

/**
 * 分隔文本的解析器
 */
public class CSVParser {

	private final Reader reader;

	private final char separator;

	private final char quotechar;

	private final int lines;

	/**
	 * @param separator 字段分隔符
	 * @param quotechar 引号字符
	 * @param lines 跳过开头的行数
	 */
	public CSVParser(Reader reader, char separator, char quotechar, int lines) {
		this.reader = reader;
		this.separator = separator;
		this.quotechar = quotechar;
		this.lines = lines;
	}

	/**
	 * 按CSV规则解析：引号内的分隔符和换行属于字段
	 */
	public List<String[]> parse() throws IOException {
		return new CSVReader(reader, separator, quotechar, lines).readAll();
	}

	/**
	 * 按pucCheck的txt规则解析：跳过开头的行后，每个非空行按分隔符拆成字段（保留空字段），不处理引号
	 */
	public List<String[]> PucTxtParse() throws IOException {
		List<String[]> rows = new ArrayList<String[]>();
		BufferedReader lineReader = new BufferedReader(reader);
		String line;
		// index counts every physical line, blank ones included, so the leading skip happens
		// before blank lines are dropped.
		for (int index = 0; (line = lineReader.readLine()) != null; index++) {
			if (index < lines || line.length() == 0) {
				continue;
			}
			// Empty fields survive: with ',' the line a,,b gives three fields: a, an empty string
			// and b.
			rows.add(StringUtils.splitPreserveAllTokens(line, separator));
		}
		return rows;
	}

}
