package com.obrorio.common.scheduler.task;

/**
 * 可以被调度执行的任务
 */
public interface Task {

	/**
	 * 执行任务
	 */
	void execute();

	/**
	 * 是否允许多个实例同时执行
	 */
	boolean isMultiInstance();

}
