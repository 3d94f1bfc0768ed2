/*
 * Wraps one static XStream instance with annotation detection enabled and routes every toXml
 * overload through it. Settings changed on the instance from getDefaultXStream affect all later
 * calls.
 */
package com.obrorio.common.xstream;

import com.thoughtworks.xstream.XStream;

import java.io.OutputStream;
import java.io.Writer;

public class XStreamUtils {
    private static XStream defaultXstream = new XStream();

    static {
        defaultXstream.autodetectAnnotations(true);
    }

    public static XStream getDefaultXStream() {
        return defaultXstream;
    }

    public static String toXml(Object object) {
        return defaultXstream.toXML(object);
    }

    public static void toXml(Object object, Writer out) {
        defaultXstream.toXML(object, out);
    }

    public static void toXml(Object object, OutputStream os) {
        defaultXstream.toXML(object, os);
    }
}
