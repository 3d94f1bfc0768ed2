/*
 * Derives a machine ID and a group ID from the local host's IP address.
 */
package com.obrorio.common.lang;

import java.net.InetAddress;

/**
 * 系统工具
 */
public class SystemUtils extends org.apache.commons.lang.SystemUtils {

	/**
	 * 根据本机IP地址得到机器ID和机器组ID，分别为IP的最后一段和倒数第二段（0-255），取不到时为0
	 */
	public static int[] getHostMachineIdAndGroupId() {
		try {
			byte[] address = InetAddress.getLocalHost().getAddress();
			// For a.b.c.d this gives [d, c]. & 0xFF turns the signed bytes into 0–255.
			return new int[] { address[address.length - 1] & 0xFF, address[address.length - 2] & 0xFF };
		} catch (Exception e) {
			// Any failure, including host lookup, falls back to [0, 0].
			return new int[] { 0, 0 };
		}
	}

}
