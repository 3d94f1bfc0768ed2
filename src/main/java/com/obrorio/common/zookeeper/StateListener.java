/*
 * Callback for connection changes, with one of the three int codes below as its state argument.
 */
package com.obrorio.common.zookeeper;

public interface StateListener {
    public static final int DISCONNECTED = 0;
    public static final int CONNECTED = 1;
    public static final int RECONNECTED = 2;

    public abstract void stateChanged(ZooKeeperClient client, int state);
}
