/*
 * Reads the local disk partitions of a Linux host over SSH by running df -l and parsing the table
 * into DiskPartitionInfo objects with sizes in megabytes. The overloads that take credentials log
 * in, delegate to the client overload and log out in finally. A failed login or an IOException
 * yields null, and so does output that contains no '/'.
 */
package com.obrorio.common.linux;

import com.obrorio.common.lang.NumberUtils;
import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.ssh.SSHClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Linux系统磁盘空间信息工具类
 */
public class LinuxDiskPartitionInfoUtils {
	private static final Logger log = Logger.getLogger(LinuxDiskPartitionInfoUtils.class);

	public static List<DiskPartitionInfo> getDiskPartitionInfo(SSHClient client) {
		String diskPartitionContent = client.execute("df -l");
		// Output with no '/' holds no device or mount paths, so it is treated as a failed command.
		if (StringUtils.indexOf(diskPartitionContent, "/") < 0)
			return null;
		return parseDiskPartitionInfo(diskPartitionContent);
	}

	/**
	 * 根据ip,port,loginName,loginPassword获取硬盘信息利用率
	 */
	public static List<DiskPartitionInfo> getDiskPartitionInfo(
			String host, int port, String loginName, String loginPassword) {
		return getDiskPartitionInfo(host, port, loginName, loginPassword, false);
	}

	public static List<DiskPartitionInfo> getDiskPartitionInfo(
			String host, int port, String loginName, String loginPassword, boolean outLog) {
		SSHClient client = new SSHClient();
		try {
			if (!client.login(host, port, loginName, loginPassword, false)) {
				if (outLog) {
					log.error("SSH登录服务器失败，host=" + host + ",port=" + port	+ ",userName=" + loginName);
				}
				return null;
			}
			return getDiskPartitionInfo(client);
		} catch (IOException e) {
			return null;
		} finally {
			client.logout();
		}
	}

	/**
	 * 解析出字符串中的磁盘信息
	 */
	public static final List<DiskPartitionInfo> parseDiskPartitionInfo(String content) {
		List<DiskPartitionInfo> returnList = new ArrayList<DiskPartitionInfo>();
		// 根据行为分割符分割
		String[] values = StringUtils.split(content, "\n");
		// Starts at 1 to skip df's header row. A row needs at least six space-separated fields
		// (device, size, used, available, use%, mount), or it is skipped.
		for (int i = 1; i < values.length; i++) {
			String[] childValues = StringUtils.split(values[i], " ");
			if (childValues.length >= 6) {
				DiskPartitionInfo diskPartitionInfo = new DiskPartitionInfo();
				diskPartitionInfo.setName(StringUtils.trim(childValues[0]));
				// df -l reports sizes in 1K blocks, so dividing by 1024 gives megabytes,
				// truncated; for example, 20480000 becomes 20000.
				diskPartitionInfo.setSize((int) (NumberUtils.toLong(StringUtils
						.trim(childValues[1])) / 1024));
				diskPartitionInfo.setUsed((int) (NumberUtils.toLong(StringUtils
						.trim(childValues[2])) / 1024));
				// The sixth field is the mount point, so mount paths containing spaces are cut at
				// the first space.
				diskPartitionInfo.setMountName(StringUtils
						.trim(childValues[5]));
				returnList.add(diskPartitionInfo);
			}
		}
		return returnList;
	}
}
