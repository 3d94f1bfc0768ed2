/*
 * Decompresses gzip data held in memory.
 */
package com.obrorio.common.lang;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import com.obrorio.common.lang.exception.BenchRuntimeException;

/**
 * 压缩工具
 */
public class ZipUtils {

	/**
	 * 解压gzip数据
	 */
	public static byte[] extraGZIP(byte[] data) {
		if (data == null) {
			return null;
		}
		try {
			// Reads the whole stream. Input that is not gzip, or is cut short, throws IOException,
			// which is rewrapped below.
			return IOUtils.toByteArray(new GZIPInputStream(new ByteArrayInputStream(data)));
		} catch (IOException e) {
			throw new BenchRuntimeException("解压gzip异常", e);
		}
	}

}
