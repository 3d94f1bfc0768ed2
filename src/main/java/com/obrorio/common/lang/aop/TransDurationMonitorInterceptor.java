/*
 * Times intercepted calls named execute that start while no actual transaction is active, and logs
 * the elapsed milliseconds and a Profiler dump when that time exceeds the threshold. Every other
 * call passes straight through untimed.
 */
package com.obrorio.common.lang.aop;

import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.lang.diagnostic.Profiler;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.log4j.Logger;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 
 * 通过spring容器创建的事务的执行时长监控，如果执行时长超过特定的时间时，记录Profiler的执行日志信息（便于debug）<br>
 * 
 */
public class TransDurationMonitorInterceptor implements MethodInterceptor {

	private static final Logger logger = Logger
			.getLogger(TransDurationMonitorInterceptor.class);

	/** 事务执行超时阈值，缺省为1 */
	private int threshold = 1;

	@Override
	public Object invoke(MethodInvocation invocation) throws Throwable {
		// 记录事务执行时间
		if (logger.isDebugEnabled())
			logger.debug("进入事务执行时间统计拦截器，被拦截的方法为："
					+ invocation.getMethod().getName() + "。");

		// Only an execute call with no actual transaction active is timed, so calls made inside an
		// already active transaction take the untimed path below.
		if (StringUtils.equals(invocation.getMethod().getName(), "execute")
				&& !TransactionSynchronizationManager.isActualTransactionActive()) {
			long startTime = System.currentTimeMillis();
			try {
				return invocation.proceed();
			} finally {
				// This runs in finally, so the time is checked even when proceed throws; the
				// strict comparison means the default threshold of 1 logs only calls of 2 ms or
				// more.
				long elapseTime = System.currentTimeMillis() - startTime;
				if (elapseTime > threshold) {
					logger.info("事务执行时间超过阈值，实际执行时间为" + elapseTime + "毫秒。");
					logger.info(Profiler.dump());
				}

			}

		}

		return invocation.proceed();
	}

	/**
	 * 设置执行时间的阈值
	 * 
	 * @param threshold
	 */
	public void setThreshold(final int threshold) {
		this.threshold = threshold;
	}

}
