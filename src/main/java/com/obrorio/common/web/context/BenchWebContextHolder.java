/*
 * Holds one BenchWebContext per thread through a public static ThreadLocal; get returns null until
 * set is called, and clear removes the thread's value.
 */
package com.obrorio.common.web.context;

/**
 * 每次动作的环境变量管理<br>
 * 
 */

public class BenchWebContextHolder {

    public static ThreadLocal<BenchWebContext> holder = new ThreadLocal<BenchWebContext>();

    public static void clear() {
        holder.remove();
    }

    public static void set(BenchWebContext context) {
        holder.set(context);
    }

    public static BenchWebContext get() {
        return holder.get();
    }
}
