/*
 * Describes one disk partition: its name, its mount point, and its total and used size as whole
 * megabytes in int fields. Nothing here derives free space, and unset fields read as null or 0.
 */
package com.obrorio.common.linux;

import com.obrorio.common.model.BaseModel;

/**
 * 磁盘分区信息，大小为MB
 */
public class DiskPartitionInfo extends BaseModel {

	private static final long serialVersionUID = 6270113869128004531L;

	/** 分区名称 */
	private String name;
	/** 大小 */
	private int size;
	/** 已用 */
	private int used;
	/** 挂载点 */
	private String mountName;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getUsed() {
		return used;
	}

	public void setUsed(int used) {
		this.used = used;
	}

	public String getMountName() {
		return mountName;
	}

	public void setMountName(String mountName) {
		this.mountName = mountName;
	}
}
