/*
 * Parses XML configuration into a URIBrokerSet with Commons Digester. The empty set is pushed as
 * the root object, and URIBrokerRuleSet, which is given the same set, registers the rules that
 * fill it during parsing. Validation is off and every external entity resolves to empty input. Any
 * parse failure is wrapped in URIBrokerException.
 */
package com.obrorio.common.web.uribroker;

import java.io.ByteArrayInputStream;

import java.io.StringReader;

import org.apache.commons.digester.Digester;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * URIBroker文件解析
 * 
 */
public class URIBrokerFileParser {
	
	/**
	 * 解析URIBroker
	 * 
	 */
    public static URIBrokerSet parse(String content) throws URIBrokerException {
       // getBytes() uses the platform default charset.
       return parse(content.getBytes());
    }

    public static URIBrokerSet parse(byte[] content) throws URIBrokerException {
    	// 准备注册器
        URIBrokerRuleSet ruleSet = new URIBrokerRuleSet();
        URIBrokerSet uriBrokerSet = new URIBrokerSet();
        // The rule set gets the same instance that is pushed onto the digester stack, so both
        // refer to the object returned.
        ruleSet.setUriBrokerSet(uriBrokerSet);
        final Digester digester = new Digester();
        digester.setValidating(false);
        digester.setUseContextClassLoader(true);
        // 不加载外部实体和DTD
        digester.setEntityResolver(new EntityResolver() {
            @Override
            public InputSource resolveEntity(String publicId, String systemId) {
                // An empty source means DOCTYPE and external entity references read nothing, so no
                // file or network resource is loaded.
                return new InputSource(new StringReader(""));
            }
        });
        // Pushed before parsing so the root object is on the stack when the first rules fire.
        digester.push(uriBrokerSet);
        digester.addRuleSet(ruleSet);
        // 开始解析
        try {
            digester.parse(new ByteArrayInputStream(content));
            return uriBrokerSet;
        } catch (Exception e) {
            throw new URIBrokerException("解析配置文件时发生异常,content="+content, e);
        }
    }
}
