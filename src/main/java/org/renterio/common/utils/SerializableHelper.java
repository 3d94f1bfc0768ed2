/*
 * Converts Serializable objects to byte arrays and back with standard Java object streams, and
 * checks whether an object survives that round trip. serialize and deserialize log failures
 * instead of throwing and return null, the same result as for null input, so callers cannot tell
 * the two apart. isSerializable repeats the write-then-read sequence in memory.
 */
package org.renterio.common.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.io.StreamCorruptedException;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

/**
 * java object 序列化/反序列化 实现UTILITY
 * 
 */
public final class SerializableHelper {
    private static final Logger log = Logger.getLogger(SerializableHelper.class);


    private SerializableHelper() {
    }

    /**
     * <pre>
     * 序列化
     * 失败返回null
     * </pre>
     * 
     */
    public static byte[] serialize(Serializable obj) {
        if (obj == null) {
            return null;
        }
        ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream outStream = new ObjectOutputStream(byteOutStream);
            outStream.writeObject(obj);
            return byteOutStream.toByteArray();
        } catch (Exception e) {
            log.error("\u5e8f\u5217\u5316\u5f02\u5e38\uff0cobject=" + obj, e);
            return null;
        } finally {
            // 根据doc: 如果此类调用close以后，此方法无效
            IOUtils.closeQuietly(byteOutStream);
        }
    }

    /**
     * <pre>
     * 反序列化
     * 失败返回null
     * </pre>
     * 
     */
    public static Object deserialize(byte[] data) {
        // An empty array is treated like null, since it cannot hold a stream header.
        if (data == null || data.length == 0) {
            return null;
        }
        ByteArrayInputStream byteInStream = new ByteArrayInputStream(data);
        try {
            // The constructor checks the stream header, so bytes not written by ObjectOutputStream
            // fail here and end as null.
            ObjectInputStream inStream = new ObjectInputStream(byteInStream);
            return inStream.readObject();
        } catch (Exception e) {
            log.error("\u53cd\u5e8f\u5217\u5316\u5f02\u5e38\uff0cdata.size=" + data.length, e);
            return null;
        } finally {
            IOUtils.closeQuietly(byteInStream);
        }
    }

    /**
     * <pre>
     * 判断一个java 对象能否正常序列化&反序列化
     * 基本类型， String, 数组等都是true
     * FileInputStream等都是false
     * </pre>
     * 
     */
    public static boolean isSerializable(Object ob) {
        // null fails this instanceof test, so isSerializable(null) is false.
        if (!(ob instanceof Serializable)) {
            return false;
        }
        Serializable in = (Serializable) ob;
        try {
            ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
            ObjectOutputStream outStream = new ObjectOutputStream(byteOutStream);
            // writeObject walks the whole graph, so a Serializable list holding a Thread throws
            // NotSerializableException here and gives false.
            outStream.writeObject(in);

            ByteArrayInputStream byteInStream = new ByteArrayInputStream(byteOutStream.toByteArray());
            ObjectInputStream inStream = new ObjectInputStream(byteInStream);
            Object obs = inStream.readObject();
            if (obs != null)
                return true;
            else
                return false;
        } catch (OptionalDataException e) {
            // These IOException subclasses must be caught before IOException itself to compile;
            // unchecked exceptions are not caught and reach the caller.
            return false;
        } catch (StreamCorruptedException e) {
            return false;
        } catch (NotSerializableException ex) {
            return false;
        } catch (IOException e) {
            return false;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
