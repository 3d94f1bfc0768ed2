/*
 * Keeps one DAOMethodInvoke per thread, created lazily on the first getInvoke call; reset removes
 * it so the next call on that thread starts fresh.
 */
package com.obrorio.common.trace.dao;

public class DAOMethodInvokeHolder {

    private static final ThreadLocal<DAOMethodInvoke> threadLocal = new ThreadLocal<DAOMethodInvoke>();

    public static DAOMethodInvoke getInvoke() {
        DAOMethodInvoke invoke = threadLocal.get();
        if (invoke == null) {
            invoke = new DAOMethodInvoke();
            threadLocal.set(invoke);
        }
        return invoke;
    }

    public static void reset() {
        threadLocal.remove();
    }

}
