/*
 * Times each intercepted call and logs a warning only when the call runs longer than a threshold.
 * The warning reads target.method=elapsedMillis, optionally followed by the call's arguments cut
 * to a set length. The threshold, the argument options and the logger name are set through setters
 * before use, and setting the logger name also replaces the logger.
 */
package com.obrorio.common.lang.diagnostic;

import com.obrorio.common.lang.ObjectUtils;
import com.obrorio.common.lang.StringUtils;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.log4j.Logger;

public class ElapseTimeMethodInterceptor implements MethodInterceptor{
	
	/**
	 * Replaced by setLoggerName; until then warnings go to this class's own logger.
	 */
	private Logger log = Logger.getLogger(ElapseTimeMethodInterceptor.class);
	
	/**
	 * Threshold in milliseconds. A call must take strictly longer than this to be logged, so with
	 * the default a call of exactly 1000 ms is not reported.
	 */
	private int elapseMillisecondsValve = 1000;

	private String loggerName;


	private boolean logMethodArgumenets;
	
	/**
	 * <=0 意味着全部记录
	 */
	private int logMethodArgumenetsLength;

	@Override
	public Object invoke(MethodInvocation invocation) throws Throwable {
		long start = System.currentTimeMillis();
		// Timing sits in finally, so slow calls are reported even when they throw, and the result
		// or exception passes through unchanged.
		try {
			return invocation.proceed();
		} finally {
			long elapse = System.currentTimeMillis() - start;
			if (elapse > elapseMillisecondsValve) {		
				StringBuffer logBuf = new StringBuffer();
				logBuf.append(invocation.getThis().toString()).append(".").append(invocation.getMethod().getName()).append("=")
				.append(elapse);
				// ObjectUtils.toString renders all arguments as one string, which is put in
				// parentheses after the elapsed time.
				if(logMethodArgumenets && invocation.getArguments() != null) {
					logBuf.append("(");
					String args = ObjectUtils.toString(invocation.getArguments());
					// Example: with a limit of 10 and a 25-character argument string, only the
					// first 10 characters are kept, followed by ...; a string of 10 or fewer
					// characters is kept whole.
					if(logMethodArgumenetsLength > 0) {		
						if (args.length() > logMethodArgumenetsLength) {
							logBuf.append(StringUtils.substring(args, 0, logMethodArgumenetsLength)).append("...");
						} else {
							logBuf.append(args);
						}
					}else {
						logBuf.append(args);
					}
					logBuf.append(")");
				}
				log.warn(logBuf);
			}
		}
	}


	public int getElapseMillisecondsValve() {
		return elapseMillisecondsValve;
	}

	public void setElapseMillisecondsValve(int elapseMillisecondsValve) {
		this.elapseMillisecondsValve = elapseMillisecondsValve;
	}

	public String getLoggerName() {
		return loggerName;
	}

	/**
	 * Also swaps the logger that invoke writes to, so the new name applies to the next slow call;
	 * getLoggerName returns null until this is called.
	 */
	public void setLoggerName(String loggerName) {
		this.loggerName = loggerName;
		this.log = Logger.getLogger(loggerName);
	}

	
	public boolean isLogMethodArgumenets() {
		return logMethodArgumenets;
	}
	
	public void setLogMethodArgumenets(boolean logMethodArgumenets) {
		this.logMethodArgumenets = logMethodArgumenets;
	}

	public int getLogMethodArgumenetsLength() {
		return logMethodArgumenetsLength;
	}

	public void setLogMethodArgumenetsLength(int logMethodArgumenetsLength) {
		this.logMethodArgumenetsLength = logMethodArgumenetsLength;
	}
}
