/*
 * Runs shell commands on a Linux host over SSH and passes top, network card and disk partition
 * output to parser helpers. The host-based getCommandResult opens an SSHClient, logs in, and hands
 * the command to the client-based overload, which trims the output. A failed login or an
 * IOException returns null, and these failures are logged only when showLog is true.
 */
package com.obrorio.common.linux;

import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.ssh.SSHClient;

import java.io.IOException;
import java.util.List;

import org.apache.log4j.Logger;

public class LinuxUtils {
	
	public static final LinuxUtils INSTANCE = new LinuxUtils();

	private static final Logger log = Logger.getLogger(LinuxUtils.class);
	
	public static String getCommandResult(SSHClient client, String command) {
		return StringUtils.trim(client.execute(command));
	}
	
	/**
	 * 获取在Linux服务器执行的命令的结果,不输出异常信息.
	 */
	public static String getCommandResult(String host, int port, String loginName, String loginPassword, String command) {
		// Uses showLog false, so any failure comes back as a silent null.
		return getCommandResult(host, port, loginName, loginPassword, command, false);
	}
	
	/**
	 * 获取在Linux服务器执行的命令的结果
	 * 
	 * @param showLog       是否输出异常信息
	 */
	public static String getCommandResult(String host, int port, String loginName, String loginPassword, String command, boolean showLog) {
		// 连接远程服务器
		SSHClient client = new SSHClient();
		try {
			if (!client.login(host, port, loginName, loginPassword, showLog)) {
				if (showLog) {
					log.error("SSH登录服务器失败，host=" + host + ",port=" + port + ",userName=" + loginName);
				}
				// Returning here still passes through the finally block, so logout is called even
				// though login failed.
				return null;
			}
	
			return getCommandResult(client, command);
		} catch (IOException e) {
			// IO failures are reported as null, and logged when showLog is true.
			if (showLog) {
				log.error("SSH执行命令异常，host=" + host + ",port=" + port + ",command=" + command, e);
			}
			return null;
		} finally {
			// Runs on success, on a failed login and after an IOException, so the SSH session is
			// closed before the method returns.
			client.logout();
		}
	}
	
	public static final TopInfo parseTopInfo(String topContent) {
		return LinuxSystemTopUtils.parseTopInfo(topContent);
	}
	
	public static final List<NetworkCardInfo> parseNetwordCardInfo(String netcardInfo) {
		return LinuxNetworkCardInfoUtils.parseNetworkCardInfo(netcardInfo);
	}
	
	public static final List<DiskPartitionInfo> parseDiskPartitionInfo(String diskPartitionInfo) {
		return LinuxDiskPartitionInfoUtils.parseDiskPartitionInfo(diskPartitionInfo);
	}
}
