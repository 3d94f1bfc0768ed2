/*
 * Converts objects to and from Hessian 2 byte arrays through in-memory streams. Both directions
 * use one static SerializerFactory, so factories added through addSerializerFactory affect every
 * later serialize and deserialize call in the process.
 */
package com.obrorio.common.lang;

import com.caucho.hessian.io.AbstractSerializerFactory;
import com.caucho.hessian.io.Hessian2Input;
import com.caucho.hessian.io.Hessian2Output;
import com.caucho.hessian.io.SerializerFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * hessian序列化和反序列化工具类
 * 
 */
public class HessianSerializeUtil {

	/**
	 * hessian序列化
	 * 
	 * @param obj
	 * @return
	 * @throws IOException
	 */
	public static byte[] serialize(Object obj) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		Hessian2Output output = new Hessian2Output(bos);
		try {
			output.setSerializerFactory(serializerFactory);
			output.writeObject(obj);
			// The Hessian output must be flushed before toByteArray, or buffered bytes would be
			// missing from the result.
			output.flush();
			bos.flush();
			return bos.toByteArray();
		} finally {
			// Close failures are swallowed so they cannot replace the return value or an exception
			// already in flight.
			IOUtils.closeQuietly(bos);
			try {
				output.close();
			} catch (Exception e) {
				// ignore
			}
		}
	}

	/**
	 * hessian反序列化
	 * 
	 * @param content
	 * @return
	 * @throws IOException
	 */
	public static Object deserialize(byte[] content) throws IOException {
		ByteArrayInputStream bis = new ByteArrayInputStream(content);
		Hessian2Input input = new Hessian2Input(bis);
		try {
			input.setSerializerFactory(serializerFactory);
			return input.readObject();
		} finally {
			IOUtils.closeQuietly(bis);
			try {
				input.close();
			} catch (Exception e) {
				// ignore
			}
		}
	}

	/**
	 * Shared across all callers; register custom factories before serializing types that need
	 * them, because earlier calls ran with only the default set.
	 */
	private static SerializerFactory serializerFactory = new SerializerFactory();

	/**
	 * 添加自定义的
	 * 
	 * @param factory
	 */
	public static void addSerializerFactory(AbstractSerializerFactory factory) {
		serializerFactory.addFactory(factory);
	}
}
