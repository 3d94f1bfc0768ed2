package com.obrorio.common.lang.diagnostic;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

public class ProfilerMethodInterceptor implements MethodInterceptor {

	@Override
	public Object invoke(MethodInvocation invocation) throws Throwable {
		// Same as MethodInvokeElapseInteceptor; release in finally keeps Profiler entries balanced
		// on exceptions.
		Profiler.enter("[" + invocation.getMethod().getDeclaringClass() + "." + invocation.getMethod().getName() + "]");
		try {
			return invocation.proceed();
		} finally {
			Profiler.release();
		}
	}

}
