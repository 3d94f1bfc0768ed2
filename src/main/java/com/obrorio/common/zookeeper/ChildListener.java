/*
 * Callback receiving the client, parent path and current child names after a change.
 */
package com.obrorio.common.zookeeper;

import java.util.List;

public interface ChildListener {
    public abstract void childChanged(ZooKeeperClient client, String path, List<String> children);
}
