/*
 * Describes one network interface as plain strings: its name, MAC address, IPv4 address with
 * subnet mask, and IPv6 address. Each value is kept exactly as the caller set it, with no parsing
 * or format check, and stays null until set.
 */
package com.obrorio.common.linux;

import com.obrorio.common.model.BaseModel;

/**
 * 网卡信息
 */
public class NetworkCardInfo extends BaseModel {

	private static final long serialVersionUID = -4170937431289611018L;

	/** 网卡名称 */
	private String name;
	/** MAC地址 */
	private String mac;
	/** IPv4地址 */
	private String ip;
	/** 子网掩码 */
	private String mask;
	/** IPv6地址 */
	private String ipv6;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getMask() {
		return mask;
	}

	public void setMask(String mask) {
		this.mask = mask;
	}

	public String getIpv6() {
		return ipv6;
	}

	public void setIpv6(String ipv6) {
		this.ipv6 = ipv6;
	}
}
