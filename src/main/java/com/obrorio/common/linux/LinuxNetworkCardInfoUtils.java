/*
 * Lists a Linux host's network interfaces over SSH by running ifconfig and parsing each
 * interface's name, MAC, IPv4 address, mask and IPv6 address into a NetworkCardInfo. The overloads
 * that take credentials log in, delegate to the client overload and log out in finally. A failed
 * login or an IOException yields null. The loopback interface is left out of the result.
 */
package com.obrorio.common.linux;

import com.obrorio.common.lang.ArrayUtils;
import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.ssh.SSHClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Linux系统获取IP地址
 */
public class LinuxNetworkCardInfoUtils {
	private static final Logger                       log                  = Logger.getLogger(LinuxDiskPartitionInfoUtils.class);

	public static List<NetworkCardInfo> getNetworkCardInfo(SSHClient client) {
		String ifconfigContent = client.execute("ifconfig");
		return parseNetworkCardInfo(ifconfigContent);
	}

	public static List<NetworkCardInfo> getNetworkCardInfo(
			String host, int port, String loginName, String loginPassword) {
		return getNetworkCardInfo(host, port, loginName, loginPassword, false);
	}

	public static List<NetworkCardInfo> getNetworkCardInfo(
			String host, int port, String loginName, String loginPassword,
			boolean outLog) {
		SSHClient client = new SSHClient();
		try {
			if (!client.login(host, port, loginName, loginPassword, false)) {
				if (outLog) {
					log.error("SSH登录服务器失败，host=" + host + ",port=" + port
							+ ",userName=" + loginName);
				}
				return null;
			}
			return getNetworkCardInfo(client);
		} catch (IOException e) {
			return null;
		} finally {
			client.logout();
		}
	}

	/**
	 * 解析出字符串中的网卡信息
	 */
	public static final List<NetworkCardInfo> parseNetworkCardInfo(String content) {
		List<NetworkCardInfo> returnList = new ArrayList<NetworkCardInfo>();
		String[] lines = StringUtils.split(content, "\r\n");
		NetworkCardInfo networkCardInfo = null;
		for (String line : lines) {
			String[] childValues = StringUtils.split(line, " ");
			// ifconfig indents an interface's detail lines, so a line that does not start with a
			// space begins a new interface. Each later indented line fills the most recent one.
			if (line.startsWith(" ") == false) {
				// lo, or an empty first field, sets the current card to null, so the detail lines
				// that follow are ignored until the next named block.
				if (StringUtils.equals(childValues[0], "lo") || StringUtils.isEmpty(childValues[0])) {
					networkCardInfo = null;
					continue;
				}
				networkCardInfo = new NetworkCardInfo();
				networkCardInfo.setName(childValues[0]);
				returnList.add(networkCardInfo);
			}
			if (networkCardInfo != null) {
				// The test is index > 0 because HWaddr follows the interface name on the header
				// line; the field after it is taken as the MAC.
				int index = ArrayUtils.indexOf(childValues, "HWaddr");
				if (index > 0) {
					networkCardInfo.setMac(childValues[index + 1]);
				}
				index = ArrayUtils.indexOf(childValues, "inet");
				if (index >= 0) {
					// The field after inet looks like "addr:<ip>", so only the text after the
					// first ':' is kept.
					networkCardInfo.setIp(StringUtils.substringAfter(childValues[index + 1], ":"));
				}
				List<String> findStringList = StringUtils.getStartsWith(childValues, "Mask:");
				if (findStringList.size() > 0) {
					// Only the first field starting with "Mask:" on the line is used, without the
					// label.
					networkCardInfo.setMask(StringUtils.substringAfter(findStringList.get(0), ":"));
				}
				index = ArrayUtils.indexOf(childValues, "inet6");
				if (index >= 0) {
					// The old ifconfig line reads "inet6 addr: <address>/<prefix>", so the value
					// two fields on is taken, and it keeps its prefix suffix.
					networkCardInfo.setIpv6(childValues[index + 2]);
				}
			}
		}
		return returnList;
	}
}
