/*
 * Brackets each intercepted call with Profiler.enter and Profiler.release, labelled by the
 * method's declaring class and name. Release sits in finally, so each enter is matched even when
 * the call throws.
 */
package com.obrorio.common.lang.diagnostic;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

public class MethodInvokeElapseInteceptor implements MethodInterceptor{

	@Override
	public Object invoke(MethodInvocation invocation) throws Throwable {
		Profiler.enter("[" + invocation.getMethod().getDeclaringClass() + "." + invocation.getMethod().getName() + "]");
		try {
			return invocation.proceed();
		} finally {
			Profiler.release();
		}
	}

}
