/*
 * Parses delimited text into rows of string arrays by wrapping the input in a StringReader and
 * handing it to CSVParser. The stream overloads first read the entire stream into one String with
 * IOUtils.toString, then delegate to the matching String overload.
 */
package com.obrorio.common.csv.impl;

import com.obrorio.common.csv.CSV2List;
import com.obrorio.common.csv.CSV2ListException;
import com.obrorio.common.csv.CSVParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class DefaultCSV2List implements CSV2List {
	private final Logger log = Logger.getLogger(DefaultCSV2List.class);

	@Override
	public List<String[]> parse(InputStream is) throws CSV2ListException {
		try {
			return parse(IOUtils.toString(is));
		} catch (Exception e) {
			this.log.error("读取CSV流异常：" + e.toString());
			throw new CSV2ListException(e);
		}
	}

	@Override
	public List<String[]> parse(InputStream is, char separator, char quotechar,
			int line) throws CSV2ListException {
		try {
			return parse(IOUtils.toString(is), separator, quotechar, line);
		} catch (Exception e) {
			this.log.error("读取CSV流异常：" + e.toString());
			throw new CSV2ListException(e);
		}
	}

	@Override
	public List<String[]> parse(String csvData) throws CSV2ListException {
		// The defaults are a tab separator, a newline passed as the quote character, and a line
		// argument of 0.
		return parse(csvData, '\t', '\n', 0);
	}

	@Override
	public List<String[]> parse(String csvData, char separator, char quotechar,
			int lines) throws CSV2ListException {
		try {
			CSVParser parser = new CSVParser(new StringReader(csvData),
					separator, quotechar, lines);
			return parser.parse();
		} catch (IOException e) {
			this.log.error(e.toString());
			throw new CSV2ListException(e);
		}
	}

	@Override
	public List<String[]> parseTxt(InputStream is, char separator,
			char quotechar, int line) throws CSV2ListException {
		CSVParser parser;
		try {
			parser = new CSVParser(new StringReader(IOUtils.toString(is)),
					separator, quotechar, line);
			// Calls PucTxtParse rather than parse, unlike the other overloads.
			return parser.PucTxtParse();
		} catch (IOException e) {
			this.log.error(e.toString());
			throw new CSV2ListException(e);
		}

	}

}
