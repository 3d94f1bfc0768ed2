/*
 * Records each intercepted DAO method call as a DAO trace entry. The per-thread DAOMethodInvoke is
 * filled with the declaring class's simple name and the method name, a trace entry is started with
 * those names, and the call proceeds. Afterwards, when tracing is enabled, the SQL and parameters
 * held in that same per-thread object become the entry's message and parameters before the entry
 * is stopped.
 */
package com.obrorio.common.trace.dao;

import com.obrorio.common.lang.ArrayUtils;
import com.obrorio.common.trace.BenchTracerHolder;
import com.obrorio.common.trace.enums.TraceEntryTypeEnum;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

/**
 * dao方法执行的运行时信息。<br>
 * 利用aop，记录下所执行dao方法的清单记录器。<br>
 * 不应知晓是哪个dao实现类在使用本类。<br>
 * 
 */
public class DAOMethodInvokeInterceptor implements MethodInterceptor {

    @Override
    public Object invoke(MethodInvocation invocation) throws Throwable {
        DAOMethodInvokeHolder.getInvoke().setDaoClassName(invocation.getMethod().getDeclaringClass().getSimpleName());
        DAOMethodInvokeHolder.getInvoke().setDaoMethodName(invocation.getMethod().getName());
        BenchTracerHolder.startEntry(TraceEntryTypeEnum.DAO,
            DAOMethodInvokeHolder.getInvoke().getDaoClassName(),
            DAOMethodInvokeHolder.getInvoke().getDaoMethodName(),
            null);
        Object result = null;
        try {
            result = invocation.proceed();
        } finally {
            if (BenchTracerHolder.traceEnabled()) {
                BenchTracerHolder.getTracer().getCurrentEntry().setMessage(DAOMethodInvokeHolder.getInvoke().getSql());
                BenchTracerHolder.getTracer().getCurrentEntry()
                    .setParameters(ArrayUtils.toString(DAOMethodInvokeHolder.getInvoke().getParameters()));
                BenchTracerHolder.stopEntry();
            }
            // Runs even if proceed throws, so the next DAO call on this thread gets a fresh holder
            // object.
            DAOMethodInvokeHolder.reset();
        }
        return result;
    }

}
