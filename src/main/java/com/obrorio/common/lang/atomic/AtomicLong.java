package com.obrorio.common.lang.atomic;

/**
 * 一个简单的long计数器
 * 
 * 
 */
public interface AtomicLong {

	/**
	 * 获得当前long值，并减1
	 * 
	 * @return
	 */
	long getAndDecrement();

	/**
	 * 添加一个数到AtomicLong
	 * 
	 * @param delta
	 * @return
	 */
	long addAndGet(long delta);

	/**
	 * 比较expect和当前long的值，相等则替换为update
	 * 
	 * @param expect
	 * @param update
	 * @return
	 */
	boolean compareAndSet(long expect, long update);

	/**
	 * long值减1
	 * 
	 * @return
	 */
	long decrementAndGet();

	/**
	 * 获得当前long值
	 * 
	 * @return
	 */
	long get();

	/**
	 * 获得当前long值，并添加一个数
	 * 
	 * @param delta
	 * @return
	 */
	long getAndAdd(long delta);

	/**
	 * 获得当前值，并设置为newValue
	 * 
	 * @param newValue
	 * @return
	 */
	long getAndSet(long newValue);

	/**
	 * long值加1
	 * 
	 * @return
	 */
	long incrementAndGet();

	/**
	 * 获得当前long值，并加1
	 * 
	 * @return
	 */
	long getAndIncrement();

	/**
	 * 设置当前long值
	 * 
	 * @param newValue
	 */
	void set(long newValue);
}
