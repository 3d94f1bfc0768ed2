/*
 * Snapshot of the summary lines of the Linux top command: load averages, the split of CPU time
 * into its categories, and memory and swap figures. Load and CPU values are doubles, while memory
 * and swap are whole megabytes held in ints. The class only stores what a caller parsed and
 * computes nothing itself.
 */
package com.obrorio.common.linux;

import com.obrorio.common.model.BaseModel;

/**
 * Linux系统top的概要：负载、CPU占比（%）、内存和交换区（MB）
 */
public class TopInfo extends BaseModel {

	private static final long serialVersionUID = -2740286390713741239L;

	/** 1分钟平均负载 */
	private double load0;
	/** 5分钟平均负载 */
	private double load1;
	/** 15分钟平均负载 */
	private double load2;
	/** 用户态 */
	private double cpuUs;
	/** 内核态 */
	private double cpuSy;
	/** nice */
	private double cpuNi;
	/** 空闲 */
	private double cpuId;
	/** IO等待 */
	private double cpuWa;
	/** 硬中断 */
	private double cpuHi;
	/** 软中断 */
	private double cpuSi;
	/** 虚拟机偷取 */
	private double cpuSt;
	/** 内存总量 */
	private int memoryTotal;
	/** 已用内存 */
	private int memoryUsed;
	/** 空闲内存 */
	private int memoryFree;
	/** 缓冲区 */
	private int memoryBuffer;
	/** 交换区总量 */
	private int swapTotal;
	/** 已用交换区 */
	private int swapUsed;
	/** 空闲交换区 */
	private int swapFree;
	/** 缓存 */
	private int swapCached;

	/**
	 * load0, load1 and load2 number the averages by position, not by minutes, so load1 is the 5
	 * minute figure.
	 */
	public double getLoad0() {
		return load0;
	}

	public void setLoad0(double load0) {
		this.load0 = load0;
	}

	public double getLoad1() {
		return load1;
	}

	public void setLoad1(double load1) {
		this.load1 = load1;
	}

	public double getLoad2() {
		return load2;
	}

	public void setLoad2(double load2) {
		this.load2 = load2;
	}

	public double getCpuUs() {
		return cpuUs;
	}

	public void setCpuUs(double cpuUs) {
		this.cpuUs = cpuUs;
	}

	public double getCpuSy() {
		return cpuSy;
	}

	public void setCpuSy(double cpuSy) {
		this.cpuSy = cpuSy;
	}

	public double getCpuNi() {
		return cpuNi;
	}

	public void setCpuNi(double cpuNi) {
		this.cpuNi = cpuNi;
	}

	/**
	 * No setter checks that the seven CPU shares add up to 100 or that the idle share fits the
	 * others; each value is stored as given.
	 */
	public double getCpuId() {
		return cpuId;
	}

	public void setCpuId(double cpuId) {
		this.cpuId = cpuId;
	}

	public double getCpuWa() {
		return cpuWa;
	}

	public void setCpuWa(double cpuWa) {
		this.cpuWa = cpuWa;
	}

	public double getCpuHi() {
		return cpuHi;
	}

	public void setCpuHi(double cpuHi) {
		this.cpuHi = cpuHi;
	}

	public double getCpuSi() {
		return cpuSi;
	}

	public void setCpuSi(double cpuSi) {
		this.cpuSi = cpuSi;
	}

	public double getCpuSt() {
		return cpuSt;
	}

	public void setCpuSt(double cpuSt) {
		this.cpuSt = cpuSt;
	}

	/**
	 * Memory figures are not cross-checked either: memoryUsed plus memoryFree need not equal
	 * memoryTotal, and a figure that was never set reads as 0.
	 */
	public int getMemoryTotal() {
		return memoryTotal;
	}

	public void setMemoryTotal(int memoryTotal) {
		this.memoryTotal = memoryTotal;
	}

	public int getMemoryUsed() {
		return memoryUsed;
	}

	public void setMemoryUsed(int memoryUsed) {
		this.memoryUsed = memoryUsed;
	}

	public int getMemoryFree() {
		return memoryFree;
	}

	public void setMemoryFree(int memoryFree) {
		this.memoryFree = memoryFree;
	}

	public int getMemoryBuffer() {
		return memoryBuffer;
	}

	public void setMemoryBuffer(int memoryBuffer) {
		this.memoryBuffer = memoryBuffer;
	}

	public int getSwapTotal() {
		return swapTotal;
	}

	public void setSwapTotal(int swapTotal) {
		this.swapTotal = swapTotal;
	}

	public int getSwapUsed() {
		return swapUsed;
	}

	public void setSwapUsed(int swapUsed) {
		this.swapUsed = swapUsed;
	}

	public int getSwapFree() {
		return swapFree;
	}

	public void setSwapFree(int swapFree) {
		this.swapFree = swapFree;
	}

	public int getSwapCached() {
		return swapCached;
	}

	public void setSwapCached(int swapCached) {
		this.swapCached = swapCached;
	}
}
