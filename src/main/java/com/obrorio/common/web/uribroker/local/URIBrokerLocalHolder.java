/*
 * Static per-thread slot for URIBrokerLocalData; get returns null on a thread until set is called
 * there, and clear empties it again.
 */
package com.obrorio.common.web.uribroker.local;

public class URIBrokerLocalHolder {
    private static final ThreadLocal<URIBrokerLocalData> holder = new ThreadLocal<URIBrokerLocalData>();

    public static void clear() {
        holder.remove();
    }

    public static URIBrokerLocalData get() {
        return holder.get();
    }

    public static void set(URIBrokerLocalData value) {
        holder.set(value);
    }
}
