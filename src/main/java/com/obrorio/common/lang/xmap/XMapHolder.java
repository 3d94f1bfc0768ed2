/*
 * Wraps one static XMap, set up once with the enum value factory. It registers mapped classes,
 * loads objects from maps, XML strings or streams, and writes objects back as XML. Code running
 * during a load can park an error in a per-thread slot through addException or addSubErrorCode.
 * Each load clears that slot before and after it runs and rethrows whatever was parked, so an
 * error from one load does not carry into the next load on the same thread.
 */
package com.obrorio.common.lang.xmap;

import com.obrorio.common.enums.CommonErrorCodeEnum;
import com.obrorio.common.lang.exception.BenchException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.renterio.common.xmap.XMap;

public class XMapHolder {

    private static Logger                       logger                  = Logger.getLogger(XMapHolder.class);

    /**
     * Kept per thread, so loads on different threads never see each other's parked errors; only
     * the last error parked on a thread survives.
     */
    private static final ThreadLocal<Exception> threadXmapException = new ThreadLocal<Exception>();

    public static XMap getXMap() {
        return xmap;
    }

    /**
     * Field initialisers and static blocks run in textual order, so xmap is already assigned when
     * the block below sets its value factory.
     */
    private static final XMap xmap = new XMap();
    static {
        // Enum members of registered classes are read by constant name.
        xmap.setValueFactory(Enum.class, new XEnumValueFactory());
    }

    public static void register(Class<?> clazz) {
        if (null != clazz) {
            xmap.register(clazz, true);
        }
    }

    /**
     * @param map
     * @param clazz
     * @return 反序列化得到的对象
     */
    public static <T> T load(Map<String, Object> map, Class<T> clazz) throws Exception {
        T object = null;
        try {
            // Cleared first, so an error parked outside a load cannot be mistaken for one raised
            // by this load.
            threadXmapException.set(null);

            object = xmap.load(map, "", clazz);
            // A parked error takes priority over the loaded object, and that object is then
            // discarded.
            if (threadXmapException.get() != null) {
                throw threadXmapException.get();
            }
        } finally {
            threadXmapException.set(null);
        }
        return object;

    }

    /**
     * 反序列化xml字符串 <br>
     * 
     * @param xml
     * @return 反序列化得到的对象
     */
    public static Object load(String xml) throws Exception {
        // A null xml string throws NullPointerException here, before any load starts.
        InputStream is = new ByteArrayInputStream(xml.getBytes("UTF-8"));
        return load(is);
    }

    /**
     * 反序列化xml输入流<br>
     * 
     * @param is
     * @return 反序列化得到的对象
     */
    public static Object load(InputStream is) throws Exception {
        Object object = null;
        try {
            threadXmapException.set(null);

            object = xmap.load(is);
            if (threadXmapException.get() != null) {
                throw threadXmapException.get();
            }
        } finally {
            // The stream is closed here on success and on failure, so callers cannot read it again
            // after load returns.
            threadXmapException.set(null);
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {

            }
        }
        return object;

    }

    public static String asXml(Object obj, String encoding, List<String> outputsFields) throws BenchException {
        try {
            return xmap.asXmlString(obj, encoding, outputsFields);
        } catch (Exception e) {
            // Any failure from XMap is wrapped, so callers only have to handle BenchException.
            throw new BenchException(e);
        }
    }

    /**
     * When called on the thread of a running load, it makes that load throw a BenchException
     * carrying this code.
     */
    protected static void addSubErrorCode(CommonErrorCodeEnum subErrorCode) {
        threadXmapException.set(new BenchException(subErrorCode));
    }

    /**
     * Parks the given exception itself; a later call on the same thread replaces an earlier one.
     */
    protected static void addException(Exception e) {
        threadXmapException.set(e);
    }
}
