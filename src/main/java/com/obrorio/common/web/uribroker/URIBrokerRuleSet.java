/*
 * Registers Apache Digester rules that turn uri, content-uri and component-uri elements under
 * uri-config into broker objects. For each element the object is created and pushed, shared
 * attribute and child rules fill it, and at the element's end it is passed to addUriBroker on the
 * object beneath it on the stack. An extends attribute is resolved through the URIBrokerSet given
 * by setUriBrokerSet, which must be set before parsing.
 */
package com.obrorio.common.web.uribroker;

import com.obrorio.common.lang.StringUtils;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.Rule;
import org.apache.commons.digester.RuleSetBase;
import org.apache.commons.lang.BooleanUtils;
import org.xml.sax.Attributes;

/**
 * 对uri配置文件进行解析的规则。
 * 目前支持对uri、content-uri、component-uri这三种配置进行解析。
 * 每个节点的规则都由addUriRules或addContentUriRules或addComponentUriRules分别定义。
 * 公共的规则在addBaseUriRules中被定义。
 * 对节点内的但是在公共规则中没被定义的属性，在每个节点特有的规则（即addUriRules或addContentUriRules或addComponentUriRules）中定义。
 * 节点的属性和custom-handler元素分别在UriRule和CustomHandlerRule中处理。
 * 
 */
public class URIBrokerRuleSet extends RuleSetBase {

    /**
     * Consulted only for extends; since brokers reach the set at their element's end, only brokers
     * closed earlier in the file can be inherited.
     */
    private URIBrokerSet uriBrokerSet = null;

    public void addRuleInstances(Digester digester) {
        addUriRules(digester);
        addContentUriRules(digester);
        addComponentUriRules(digester);
    }

    protected void addUriRules(Digester digester) {
        // Registered before the shared rules on the same pattern, so by the time UriRule.begin
        // runs the new broker is already on top of the stack.
        digester.addObjectCreate("uri-config/uri", URIBroker.class);
        addBaseUriRules(digester, "uri-config/uri");

        // Fires at the element's end, after all child rules have filled the broker.
        digester.addSetNext("uri-config/uri", "addUriBroker");
    }

    protected void addContentUriRules(Digester digester) {
        digester.addObjectCreate("uri-config/content-uri", ContentURIBroker.class);
        addBaseUriRules(digester, "uri-config/content-uri");

        digester.addSetNext("uri-config/content-uri", "addUriBroker");
    }

    protected void addComponentUriRules(Digester digester) {
        digester.addObjectCreate("uri-config/component-uri", ComponentURIBroker.class);
        addBaseUriRules(digester, "uri-config/component-uri");
        digester.addBeanPropertySetter("uri-config/component-uri/contextPath");
        digester.addBeanPropertySetter("uri-config/component-uri/carPath");
        digester.addBeanPropertySetter("uri-config/component-uri/controllerActionSuffix");
        // The target child's text goes to the staticTarget property rather than a property named
        // target.
        digester.addBeanPropertySetter("uri-config/component-uri/target", "staticTarget");
        // Called with the element's body text as its single string argument.
        digester.addCallMethod("uri-config/component-uri/convertTargetCaseAndUnderscore", "setConvertTargetCaseAndUnderscoreByString", 1);
        digester.addCallParam("uri-config/component-uri/convertTargetCaseAndUnderscore", 0);
        digester.addSetNext("uri-config/component-uri", "addUriBroker");
    }

    private void addBaseUriRules(Digester digester, String prefix) {
        digester.addRule(prefix, new UriRule());

        digester.addBeanPropertySetter(prefix + "/serverURI");

        // Each path element makes a separate addPath call, in document order.
        digester.addCallMethod(prefix + "/path", "addPath", 1);
        digester.addCallParam(prefix + "/path", 0);

        digester.addRule(prefix + "/custom-handler", new CustomHandlerRule());
    }

    protected class UriRule extends Rule {
        public void begin(String namespace, String name, Attributes attributes) throws Exception {
            URIBroker uriBroker = (URIBroker) digester.peek();
            String uriBrokerName = attributes.getValue("name");
            String expose = attributes.getValue("expose");
            String parent = attributes.getValue("extends");
            // An unrecognized value gives false; a missing attribute keeps the inherited setting.
            boolean useRequestServerName = BooleanUtils.toBoolean(attributes.getValue("useRequestServerName"));
            String threadLocalDomainKey = attributes.getValue("threadLocalDomainKey");
            // Inheritance needs both a name and an extends value; a blank name is rejected further
            // down either way.
            if (StringUtils.isNotBlank(uriBrokerName) && StringUtils.isNotBlank(parent)) {
                // The parent's settings are copied first, so the element's own attributes set
                // below are not overwritten by them. The parent comes back as a clone, so copying
                // its settings does not share it.
                URIBroker parentUriBroker = uriBrokerSet.getUriBroker(parent);
                // For example, a uri named b that extends a, placed before a's element, fails here
                // because a is not yet in the set.
                if (parentUriBroker == null) {
                    throw new URIBrokerException(uriBrokerName + "所要继承的" + parent + "未被定义");
                }
                uriBroker.copySettingsFromUriBroker(parentUriBroker);
            }
            // Only a missing attribute is skipped; an empty value is still set.
            if (threadLocalDomainKey != null) {
                uriBroker.setThreadLocalDomainKey(threadLocalDomainKey);
            }
            if (StringUtils.isNotBlank(uriBrokerName)) {
                uriBroker.setName(uriBrokerName);
                if (attributes.getValue("useRequestServerName") != null) {
                    uriBroker.setUseRequestServerName(useRequestServerName);
                }
                if (StringUtils.isNotBlank(expose)) {
                    // Any value other than true, ignoring case, gives false; a blank value keeps
                    // the inherited setting.
                    uriBroker.setExpose(Boolean.parseBoolean(expose));
                }
            } else {
                throw new URIBrokerException("name属性不能为空");
            }
        }
    }

    protected class CustomHandlerRule extends Rule {
        public void begin(String namespace, String name, Attributes attributes) throws Exception {
            URIBroker uriBroker = (URIBroker) digester.peek();
            String clazz = attributes.getValue("class");
            // Only a missing class attribute is rejected; the name is passed on as a string.
            if (clazz != null) {
                uriBroker.addCustomHandler(clazz);
            } else {
                throw new URIBrokerException("<custom-handler>的class属性不能为空");
            }
        }
    }

    public void setUriBrokerSet(URIBrokerSet uriBrokerSet) {
        this.uriBrokerSet = uriBrokerSet;
    }

}
