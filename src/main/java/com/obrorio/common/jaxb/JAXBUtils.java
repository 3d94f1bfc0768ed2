/*
 * Turns a JAXB-annotated object into an XML string, building a new context from the object's
 * runtime class on each call. Encoding defaults to GBK when empty, and any failure is logged and
 * returned as null.
 */
package com.obrorio.common.jaxb;

import com.obrorio.common.lang.IOUtils;
import com.obrorio.common.lang.StringUtils;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.apache.log4j.Logger;

/**
 * JAXB工具类
 * @see com.obrorio.common.jaxb
 */
public class JAXBUtils {
    private static final Logger log = Logger.getLogger(JAXBUtils.class);

    /**
     * 将对象转换为XML
     *
     * @param object 被转换的对象
     * @param encoding XML编码
     * @param pretty 是否美观格式
     */
    public static String marshal(Object object, String encoding, boolean pretty) {
        StringWriter sw = new StringWriter();
        try {
            // A null object throws here and is caught, so the method returns null.
            JAXBContext context = JAXBContext.newInstance(object.getClass());
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, StringUtils.defaultIfEmpty(encoding, "GBK"));
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, pretty);
            marshaller.marshal(object, sw);
            try {
                // The string is taken before the writer is closed.
                return sw.toString();
            } finally {
                IOUtils.closeQuietly(sw);
            }
        } catch (Exception e) {
            log.error("将对象转换为XML异常,object=" + object, e);
            return null;
        }
    }
}
