/*
 * Creates, parses and serializes dom4j documents, wrapping dom4j and I/O failures in
 * BenchRuntimeException.
 */
package com.obrorio.common.lang;

import java.io.StringWriter;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

import com.obrorio.common.lang.exception.BenchRuntimeException;

/**
 * dom4j工具
 */
public class Dom4jUtils {

	public static Document createNew() {
		return DocumentHelper.createDocument();
	}

	public static Document fromXml(String xml) {
		try {
			// Malformed XML is rethrown unchecked with the DocumentException as its cause.
			return DocumentHelper.parseText(xml);
		} catch (DocumentException e) {
			throw new BenchRuntimeException("解析xml异常", e);
		}
	}

	/**
	 * 转为xml字符串
	 * 
	 * @param pretty 是否缩进换行
	 */
	public static String asXml(Document document, String encoding, boolean pretty) {
		// Pretty print indents and adds line breaks, while compact output removes formatting
		// whitespace.
		OutputFormat format = pretty ? OutputFormat.createPrettyPrint() : OutputFormat.createCompactFormat();
		// With a character writer this only changes the encoding named in the XML declaration, not
		// the bytes.
		format.setEncoding(encoding);
		StringWriter out = new StringWriter();
		try {
			XMLWriter writer = new XMLWriter(out, format);
			writer.write(document);
			// Closing flushes the writer, so the StringWriter holds the full document before it is
			// read.
			writer.close();
		} catch (Exception e) {
			throw new BenchRuntimeException("输出xml异常", e);
		}
		return out.toString();
	}

}
