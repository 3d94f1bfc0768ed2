package com.obrorio.common.lang.atomic;

/**
 * 一个简单的double计数器
 * 
 * 
 */
public interface AtomicDouble {

	/**
	 * 获得当前double值，并减1
	 * 
	 * @return
	 */
	double getAndDecrement();

	/**
	 * 添加一个数到AtomicDouble
	 * 
	 * @param delta
	 * @return
	 */
	double addAndGet(double delta);

	/**
	 * 比较expect和当前double的值，相等则替换为update
	 * 
	 * @param expect
	 * @param update
	 * @return
	 */
	boolean compareAndSet(double expect, double update);

	/**
	 * double值减1
	 * 
	 * @return
	 */
	double decrementAndGet();

	/**
	 * 获得当前double值
	 * 
	 * @return
	 */
	double get();

	/**
	 * 获得当前double值，并添加delta值
	 * 
	 * @param delta
	 * @return
	 */
	double getAndAdd(double delta);

	/**
	 * 获得当前值，并设置为newValue
	 * 
	 * @param newValue
	 * @return
	 */
	double getAndSet(double newValue);

	/**
	 * double值加1
	 * 
	 * @return
	 */
	double incrementAndGet();

	/**
	 * 获得当前double值，并加1
	 * 
	 * @return
	 */
	double getAndIncrement();

	/**
	 * 设置当前double值
	 * 
	 * @param newValue
	 */
	void set(double newValue);
}
