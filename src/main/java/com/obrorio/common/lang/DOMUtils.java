/*
 * Adds null-safe text reading and string-based HTML and XML parsing to Spring's DOM utilities. XML
 * parse failures are logged and give null instead of throwing.
 */
package com.obrorio.common.lang;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * w3c dom工具
 */
public class DOMUtils extends org.springframework.util.xml.DomUtils {
	private final static Logger log = Logger.getLogger(DOMUtils.class);

	public static String getTextContent(Node node) {
		// Returns null for a missing node, so chained lookups need no null check.
		return node == null ? null : node.getTextContent();
	}

	public static Document parseHtml(String content) {
		// Simply forwards to HtmlUtils.
		return HtmlUtils.parseHtml(content);
	}

	/**
	 * 解析XML，不读取DTD
	 */
	public static Document parseXml(String content) {
		return parseXml(content, true);
	}

	/**
	 * 解析XML，解析失败返回null
	 */
	public static Document parseXml(String content, boolean ignoreDtd) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			if (ignoreDtd) {
				factory.setValidating(false);
				// This parser feature name is a Xerces one. A parser that rejects it throws a
				// configuration exception, which the catch below turns into a null result.
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			}
			DocumentBuilder builder = factory.newDocumentBuilder();
			// Null content makes the StringReader constructor throw inside the try, so it also
			// ends as null.
			return builder.parse(new InputSource(new StringReader(content)));
		} catch (Exception e) {
			// The whole input is written to the log on failure.
			log.error("解析xml异常,content=" + content, e);
			return null;
		}
	}

}
