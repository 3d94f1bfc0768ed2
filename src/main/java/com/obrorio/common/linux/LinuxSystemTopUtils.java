/*
 * Takes a one-shot batch snapshot of a Linux host by running top -b -n 1 over SSH. It parses the
 * summary header into a TopInfo: three load averages, eight CPU percentages, and memory and swap
 * figures in megabytes. Each section is found by its label, cut at the end of that line, split on
 * commas and read by field position. The parser therefore expects the top layout with "Cpu(s):",
 * "Mem:" and "Swap:" lines and eight CPU fields. The overloads that take credentials log in,
 * delegate to the client overload and log out in finally, and return null on a failed login or an
 * IOException.
 */
package com.obrorio.common.linux;

import com.obrorio.common.lang.NumberUtils;
import com.obrorio.common.ssh.SSHClient;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Linux系统TOP
 */
public class LinuxSystemTopUtils {
	public static final LinuxSystemTopUtils INSTANCE = new LinuxSystemTopUtils();
	
	private static final Logger log = Logger.getLogger(LinuxSystemTopUtils.class);
	
	/**
	 * These labels mark each summary line of top's batch output; they are matched exactly and
	 * case-sensitively.
	 */
	public static final String LINUX_LOAD_START = "load average:";
	public static final String LINUX_CPUS_START = "Cpu(s):";
	public static final String LINUX_MEM_START = "Mem:";
	public static final String LINUX_SWAP_START = "Swap:";

	public static TopInfo getSystemTop(SSHClient client) {
		String topContent = client.execute("top -b -n 1");
		// Output that does not contain "top" is treated as a failed command and yields null.
		if (StringUtils.indexOf(topContent, "top") < 0) {
			return null;
		}
		return parseTopInfo(topContent);
	}

	/**
	 * 根据ip,port,loginName,loginPassword获取系统TOP信息
	 */
	public static TopInfo getSystemTop(String host, int port, String userName, String password) {
		return getSystemTop(host, port, userName, password, false);
	}

	public static TopInfo getSystemTop(String host, int port, String userName, String password, boolean outLog) {
		SSHClient client = new SSHClient();
		try {
			if (!client.login(host, port, userName, password, false)) {
				if (outLog) {
					log.error("SSH登录服务器失败，host=" + host + ",port=" + port + ",userName=" + userName);
				}
				return null;
			}
			return getSystemTop(client);
		} catch (IOException e) {
			return null;
		} finally {
			client.logout();
		}
	}

	/**
	 * 解析出字符串中的TOP信息
	 */
	public static final TopInfo parseTopInfo(String topContent) {
		TopInfo topInfo = new TopInfo();
		// 加载平均值
		int start = StringUtils.indexOf(topContent, LINUX_LOAD_START);
		// Takes the text from just after "load average:" to the end of that line and splits it on
		// commas. For example, " 0.15, 0.10, 0.05" gives 0.15, 0.10 and 0.05 as the 1-, 5- and
		// 15-minute averages, stored in load0, load1 and load2.
		String[] values = StringUtils.split(StringUtils.substring(topContent, start + LINUX_LOAD_START.length(), StringUtils.indexOf(topContent, "\n", start)), ",");
		topInfo.setLoad0(NumberUtils.toDouble(StringUtils.trim(values[0])));
		topInfo.setLoad1(NumberUtils.toDouble(StringUtils.trim(values[1])));
		topInfo.setLoad2(NumberUtils.toDouble(StringUtils.trim(values[2])));

		// CPUS使用情况
		start = StringUtils.indexOf(topContent, LINUX_CPUS_START);
		// The CPU line reads like " 2.0%us,  1.0%sy, ..." in the order us, sy, ni, id, wa, hi, si,
		// st, so the eight setters below follow positions 0 to 7.
		values = StringUtils.split(StringUtils
				.substring(topContent, start + LINUX_CPUS_START.length(),
						StringUtils.indexOf(topContent, "\n", start)), ",");
		// Each field keeps only the text before its '%', trimmed, so "  2.0%us" gives 2.0.
		topInfo.setCpuUs(NumberUtils.toDouble(StringUtils.trim(StringUtils
				.substring(values[0], 0, StringUtils.indexOf(values[0], "%")))));
		topInfo.setCpuSy(NumberUtils.toDouble(StringUtils.trim(StringUtils
				.substring(values[1], 0, StringUtils.indexOf(values[1], "%")))));
		topInfo.setCpuNi(NumberUtils.toDouble(StringUtils.trim(StringUtils
				.substring(values[2], 0, StringUtils.indexOf(values[2], "%")))));
		topInfo.setCpuId(NumberUtils.toDouble(StringUtils.trim(StringUtils
				.substring(values[3], 0, StringUtils.indexOf(values[3], "%")))));
		topInfo.setCpuWa(NumberUtils.toDouble(StringUtils.trim(StringUtils
				.substring(values[4], 0, StringUtils.indexOf(values[4], "%")))));
		topInfo.setCpuHi(NumberUtils.toDouble(StringUtils.trim(StringUtils
				.substring(values[5], 0, StringUtils.indexOf(values[5], "%")))));
		topInfo.setCpuSi(NumberUtils.toDouble(StringUtils.trim(StringUtils
				.substring(values[6], 0, StringUtils.indexOf(values[6], "%")))));
		topInfo.setCpuSt(NumberUtils.toDouble(StringUtils.trim(StringUtils
				.substring(values[7], 0, StringUtils.indexOf(values[7], "%")))));

		// 内存使用情况
		start = StringUtils.indexOf(topContent, LINUX_MEM_START);
		// Memory fields look like "  8193000k total"; position 0 is total, 1 used, 2 free and 3
		// buffers.
		values = StringUtils.split(StringUtils.substring(topContent, start
				+ LINUX_MEM_START.length(), StringUtils.indexOf(topContent,
				"\n", start)), ",");
		// The number before 'k' is in kilobytes, and integer division by 1024 gives whole
		// megabytes, so 8193000 becomes 8000.
		topInfo.setMemoryTotal(NumberUtils.toInt(StringUtils.trim(StringUtils
				.substring(values[0], 0, StringUtils.indexOf(values[0], "k")))) / 1024);
		topInfo.setMemoryUsed(NumberUtils.toInt(StringUtils.trim(StringUtils
				.substring(values[1], 0, StringUtils.indexOf(values[1], "k")))) / 1024);
		topInfo.setMemoryFree(NumberUtils.toInt(StringUtils.trim(StringUtils
				.substring(values[2], 0, StringUtils.indexOf(values[2], "k")))) / 1024);
		topInfo.setMemoryBuffer(NumberUtils.toInt(StringUtils.trim(StringUtils
				.substring(values[3], 0, StringUtils.indexOf(values[3], "k")))) / 1024);

		// Swap使用情况
		start = StringUtils.indexOf(topContent, LINUX_SWAP_START);
		// Swap uses the same layout and kilobyte conversion as memory: total, used and free come
		// first.
		values = StringUtils
				.split(
						StringUtils
								.substring(topContent, start
										+ LINUX_SWAP_START.length(), StringUtils
										.indexOf(topContent, "\n", start)), ",");
		topInfo.setSwapTotal(NumberUtils.toInt(StringUtils.trim(StringUtils
				.substring(values[0], 0, StringUtils.indexOf(values[0], "k")))) / 1024);
		topInfo.setSwapUsed(NumberUtils.toInt(StringUtils.trim(StringUtils
				.substring(values[1], 0, StringUtils.indexOf(values[1], "k")))) / 1024);
		topInfo.setSwapFree(NumberUtils.toInt(StringUtils.trim(StringUtils
				.substring(values[2], 0, StringUtils.indexOf(values[2], "k")))) / 1024);
		// In this top layout the cached memory amount is printed on the Swap line, so it comes
		// from the fourth swap field.
		topInfo.setSwapCached(NumberUtils.toInt(StringUtils.trim(StringUtils
				.substring(values[3], 0, StringUtils.indexOf(values[3], "k")))) / 1024);
		return topInfo;
	}
}
