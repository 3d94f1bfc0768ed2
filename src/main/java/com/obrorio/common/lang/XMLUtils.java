package com.obrorio.common.lang;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.List;

import com.obrorio.common.lang.exception.BenchRuntimeException;

import org.apache.log4j.Logger;
import org.apache.xml.serialize.HTMLSerializer;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 基于XML常用处理函数, 基于w3c dom的实现
 */
public class XMLUtils {
	private final static Logger log = Logger.getLogger(XMLUtils.class);

	/**
	 * The format constants are shared mutable objects; changing one at runtime changes the output
	 * of every caller that uses it.
	 */
	public static final OutputFormat XML_UTF_8_FORMAT = new OutputFormat();

	public static final OutputFormat XML_GBK_FORMAT = new OutputFormat();

	public static final OutputFormat HTML_GBK_FORMAT = new OutputFormat();

	public static final OutputFormat HTML_GBK_FORMAT_NO_DECLARATION = new OutputFormat();

	public static final OutputFormat HTML_UTF_8_FORMAT = new OutputFormat();

	static {
		// xml UTF-8
		XML_UTF_8_FORMAT.setOmitXMLDeclaration(false);
		// XML formats indent for readability and keep the XML declaration, so the encoding shows
		// in the output.
		XML_UTF_8_FORMAT.setIndenting(true);
		XML_UTF_8_FORMAT.setMethod("xml");
		XML_UTF_8_FORMAT.setEncoding("UTF-8");

		// xml GBK
		XML_GBK_FORMAT.setOmitXMLDeclaration(false);
		XML_GBK_FORMAT.setIndenting(true);
		XML_GBK_FORMAT.setMethod("xml");
		XML_GBK_FORMAT.setEncoding("GBK");

		// HTML GBK
		HTML_GBK_FORMAT.setOmitXMLDeclaration(false);
		// Unlike the other formats, this HTML format does not indent.
		HTML_GBK_FORMAT.setIndenting(false);
		HTML_GBK_FORMAT.setMethod("html");
		HTML_GBK_FORMAT.setEncoding("GBK");
		HTML_GBK_FORMAT.setStandalone(true);

		// HTML GBK, 无XML声明和文档类型
		HTML_GBK_FORMAT_NO_DECLARATION.setEncoding("GBK");
		HTML_GBK_FORMAT_NO_DECLARATION.setMethod("html");
		HTML_GBK_FORMAT_NO_DECLARATION.setOmitXMLDeclaration(true);
		HTML_GBK_FORMAT_NO_DECLARATION.setOmitDocumentType(true);

		// HTML UTF-8
		HTML_UTF_8_FORMAT.setOmitXMLDeclaration(false);
		// Unlike HTML_GBK_FORMAT, this UTF-8 HTML format indents its output.
		HTML_UTF_8_FORMAT.setIndenting(true);
		HTML_UTF_8_FORMAT.setMethod("html");
		HTML_UTF_8_FORMAT.setEncoding("UTF-8");
	}

	/**
	 * 将元素转换成字符串输出<br>
	 * Element element;
	 * System.out.println(XMLUtils.toString(element)); <br>
	 * 缺省的输出对码为UTF-8
	 * 
	 * @param element
	 * @return
	 */
	public static String toString(Element element) {
		// Defaults to the indented UTF-8 XML format.
		return toString(element, XML_UTF_8_FORMAT);
	}

	/**
	 * 根据输出格式将元素dump出字符串
	 * 
	 * @param element
	 * @return
	 */
	public static String toString(Element element, OutputFormat format) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();

		try {
			write(element, format, bos);

			// The bytes are decoded with the format's encoding, the one they were written in.
			return bos.toString(Charset.forName(format.getEncoding()));
		} finally {
			IOUtils.closeQuietly(bos);
		}
	}

	/**
	 * 将元素按照指定格式写出到输出流
	 * 
	 * @param element
	 */
	public static void write(Element element, OutputFormat format,
			OutputStream out) {
		try {
			// Any method other than "html", including null, goes to the XML serializer.
			if (StringUtils.equals(format.getMethod(), "html")) {
				HTMLSerializer serializer = new HTMLSerializer(format);
				serializer.setOutputByteStream(out);
				serializer.serialize(element);

				// Only the HTML branch flushes the stream here; the XML branch relies on the
				// serializer.
				IOUtils.flush(out);
			} else {
				XMLSerializer serializer = new XMLSerializer(out, format);
				serializer.asDOMSerializer().serialize(element);
			}
		} catch (IOException e) {
			// IO failures are logged and thrown on, so toString never returns partial text.
			log.error("写入元素到输出流异常", e);
			throw new BenchRuntimeException("写入元素到输出流异常", e);
		}
	}

	/**
	 * 获得节点的文本内容
	 * 
	 * @param node
	 * @return
	 */
	public static String getTextContent(Node node) {
		return DOMUtils.getTextContent(node);
	}

	/**
	 * 将字符串解析成Document对象，返回Document
	 * 
	 * @param content
	 * @return
	 */
	public static Document parseHtml(final String content) {
		return DOMUtils.parseHtml(content);
	}

	/**
	 * 将字符串解析成Document对象，返回Document
	 * 
	 * @param content
	 * @return
	 */
	public static Document parseXml(final String content,
			final boolean ignoreDtdValidate) {
		return DOMUtils.parseXml(content, ignoreDtdValidate);
	}

	/**
	 * 将字符串解析成Document对象，返回Document
	 * 
	 * @param content
	 * @return
	 */
	public static Document parseXml(final String content) {
		return DOMUtils.parseXml(content);
	}

	/**
	 * @param ele
	 * @param childEleNames
	 * @return List of Element对象 or empty List
	 */
	@SuppressWarnings("rawtypes")
	public static List getChildElementsByTagName(Element ele,
			String[] childEleNames) {
		return DOMUtils.getChildElementsByTagName(ele, childEleNames);
	}

	/**
	 * @param ele
	 * @param childEleName
	 * @return List of Element对象 or empty List
	 */
	@SuppressWarnings("rawtypes")
	public static List getChildElementsByTagName(Element ele,
			String childEleName) {
		return DOMUtils.getChildElementsByTagName(ele, childEleName);
	}

	/**
	 * @param ele
	 * @param childEleName
	 * @return Element对象 or null
	 */
	public static Element getChildElementByTagName(Element ele,
			String childEleName) {
		return DOMUtils.getChildElementByTagName(ele, childEleName);
	}

	/**
	 * 取得子元素的文本值
	 * 
	 * @param ele
	 * @param childEleName
	 * @return
	 */
	public static String getChildElementValueByTagName(Element ele,
			String childEleName) {
		return DOMUtils.getChildElementValueByTagName(ele, childEleName);
	}

	/**
	 * 取得元素的文本值
	 * 
	 * @param valueEle
	 * @return
	 */
	public static String getTextValue(Element valueEle) {
		return DOMUtils.getTextValue(valueEle);
	}

	/**
	 * 检测节点的名字是否相等
	 * 
	 * @param desiredName
	 *            - the desired qualified name of the node
	 */
	public static boolean nodeNameEquals(final Node node, final String desiredName) {
		return DOMUtils.nodeNameEquals(node, desiredName);
	}
}
