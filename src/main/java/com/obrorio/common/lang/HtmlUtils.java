/*
 * Parses HTML text into a DOM with the NekoHTML parser, after first stripping some entities, line
 * breaks and the XHTML namespace declaration. Elements are written back as HTML through XMLUtils,
 * using formats that omit the XML declaration.
 */
package com.obrorio.common.lang;

import java.io.StringReader;

import org.apache.log4j.Logger;
import org.apache.xml.serialize.OutputFormat;
import org.cyberneko.html.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class HtmlUtils {
    private static final Logger log = Logger.getLogger(HtmlUtils.class);

    /**
     * 解析 HTML 字符串返回一个Document 对象
     * 
     * @param content
     * @return
     */
    public static Document parseHtml(String content) {
        // The removals change the text content: dropping &nbsp; and line breaks runs together
        // words that were separated only by those characters.
        content = StringUtils.replace(content, "&raquo;", "");
        content = StringUtils.replace(content, "&nbsp;", "");
        content = StringUtils.replace(content, "\r", "");
        content = StringUtils.replace(content, "\n", "");
        content = StringUtils.replace(content, "[\r][\n]", "");
        content = StringUtils.replace(content, "xmlns=\"http://www.w3.org/1999/xhtml\"", "");
        
        DOMParser parser = new DOMParser();
        try {
            InputSource inputSource = new InputSource(new StringReader(content));
            parser.parse(inputSource);
            return parser.getDocument();
        } catch (Exception e) {
            // Parse failures are logged along with the full content and return null, so callers
            // must check for null.
            log.error("解析html异常,content=" + content, e);
            return null;
        }
    }

    /**
     * 转换 element
     * 
     * @param element
     * @param encoding
     * @return
     */
    public static String toHtml(Element element, String encoding) {
        // Builds a fresh format on each call: html output method, no indentation, no XML
        // declaration, and the caller's encoding.
        OutputFormat format = new OutputFormat();
        format.setOmitXMLDeclaration(true);
        format.setIndenting(false);
        format.setMethod("html");
        format.setEncoding(encoding);
        format.setStandalone(true);
        return XMLUtils.toString(element, format);
    }

    /**
     * 转成html字符串
     * 
     * @param element
     * @return
     */
    public static String toHtml(Element element) {
        return XMLUtils.toString(element, XMLUtils.HTML_GBK_FORMAT_NO_DECLARATION);
    }

    /**
     * 转成html字符串
     * 
     * @param element
     * @param format
     * @return
     */
    public static String toHtml(Element element, OutputFormat format) {
        return XMLUtils.toString(element, format);
    }
}
