/*
 * Extends the commons BeanUtils with a field-by-field comparison of two objects and a round trip
 * of the differences through XML. compareFields walks the first object's fields, reads each one
 * through its getter on both objects and records the unequal pairs. convertCompareFieldsToXml
 * writes those records under a fields root in GBK. convertCompareFieldsFromXml reads them back,
 * keyed by field name. Values come back only as text, since the XML carries just their string
 * forms.
 */
package com.obrorio.common.lang;

import com.obrorio.common.convert.Convert;
import com.obrorio.common.lang.model.ComparedField;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;

/**
 * Bean工具类<br/>
 * 
 */

public class BeanUtils extends org.apache.commons.beanutils.BeanUtils {
    private static final Logger log = Logger.getLogger(BeanUtils.class);

    /**
     * 对两个对象对字段进行逐个比对，返回不相等的字段
     * 
     * @param <T>
     * @param object1
     * @param object2
     * @return
     */
    public static <T> List<ComparedField> compareFields(T object1, T object2) {
        List<ComparedField> returnList = new ArrayList<ComparedField>();
        // Fields and getters come from object1's class, so object2 must be of a compatible type; a
        // getter invoked on an unrelated type throws, and that field is then logged and skipped.
        List<Field> fields = com.obrorio.common.lang.FieldUtils.getAllField(object1.getClass());
        for (Field f : fields) {
            // 过滤掉静态变量，常量
            if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) {
                continue;
            }
            try {
                // 判断是否有该属性的getXxx方法
                Method getMethod = MethodUtils.getGetMethod(object1.getClass(), f.getName());
                // Fields without a getter are skipped silently, so state with no accessor never
                // shows up as a difference.
                if (getMethod != null) {
                    Object value1 = getMethod.invoke(object1);
                    Object value2 = getMethod.invoke(object2);
                    // Null-safe equality: two nulls count as equal, while a null and a value do
                    // not.
                    if (!org.apache.commons.lang.ObjectUtils.equals(value1, value2)) {
                        ComparedField compareField = new ComparedField();
                        compareField.setFieldName(f.getName());
                        compareField.setValue(value1);
                        compareField.setAnotherValue(value2);
                        returnList.add(compareField);
                    }
                }
            } catch (Exception e) {
                // A failing getter loses only that field; the remaining fields are still compared.
                log.error("获取字段值异常,fieldName=" + f.getName(), e);
            }
        }
        return returnList;
    }

    /**
     * 把bean列表字段转换成xml
     * 
     * @see BeanUtils#convertCompareFieldsFromXml(String)
     * @param comparedFieldList
     * @return
     */
    public static String convertCompareFieldsToXml(List<ComparedField> comparedFieldList) {
        Document doc = Dom4jUtils.createNew();
        // GBK is named here and again in the asXml call below; change both together.
        doc.setXMLEncoding("GBK"); //设置编码
        Element parentElm = doc.addElement("fields");
        for (ComparedField comparedField : comparedFieldList) {
            Element fieldElm = parentElm.addElement("field");
            fieldElm.addAttribute("name", comparedField.getFieldName());
            // Convert.asString sets how each value, including null, is written; the reverse method
            // reads it back as plain text, not as the original type.
            fieldElm.addElement("value").setText(Convert.asString(comparedField.getValue()));
            fieldElm.addElement("anotherValue").setText(Convert.asString(comparedField.getAnotherValue()));
        }
        return Dom4jUtils.asXml(doc, "GBK", false);
    }

    /**
     * 从xml转换回比对字段，以字段名为key
     * 
     * @see BeanUtils#convertCompareFieldsToXml(List)
     * @param xml
     * @return
     */
    @SuppressWarnings("unchecked")
    public static Map<String, ComparedField> convertCompareFieldsFromXml(String xml) {
        Map<String, ComparedField> returnMap = new HashMap<String, ComparedField>();
        Document doc = Dom4jUtils.fromXml(xml);
        for (Element comparedFieldElm : (List<Element>) doc.selectNodes("//fields/field")) {
            ComparedField comparedField = new ComparedField();
            comparedField.setFieldName(comparedFieldElm.attributeValue("name"));
            // dom4j's element returns null for a missing child, so getText would throw; the input
            // must follow the shape written by convertCompareFieldsToXml.
            comparedField.setValue(comparedFieldElm.element("value").getText());
            comparedField.setAnotherValue(comparedFieldElm.element("anotherValue").getText());
            // If two entries share a field name, the last one wins.
            returnMap.put(comparedField.getFieldName(), comparedField);
        }
        return returnMap;
    }

}
