/*
 * Client-independent part of a ZooKeeper client. It tracks state listeners and child listeners per
 * path, and leaves connecting, watching and closing to subclasses. Each ChildListener is wrapped
 * once per path by createTargetChildListener, and that stored wrapper is the object passed to both
 * addTargetChildListener and removeTargetChildListener. Subclasses call stateChanged to pass
 * events on to every state listener. close runs doClose only on the first call that finds the
 * client open.
 */
package com.obrorio.common.zookeeper;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.log4j.Logger;

/**
 * zookeeper客户端的基础类：管理子节点监听器和状态监听器，子类只需适配具体的客户端。
 *
 * @param <TargetChildListener> 具体客户端的子节点监听器类型
 */
public abstract class AbstractZookeeperClient<TargetChildListener> implements ZooKeeperClient {
    private static final Logger log = Logger.getLogger(AbstractZookeeperClient.class);

    private final String servers;

    private final int sessionTimeout;

    /**
     * Copy-on-write set: stateChanged iterates a snapshot, so listeners may be added or removed
     * during a notification, and adding the same listener twice keeps one copy.
     */
    private final Set<StateListener> stateListeners = new CopyOnWriteArraySet<StateListener>();

    /** 每个路径上，ChildListener到具体客户端监听器的对应 */
    private final ConcurrentMap<String, ConcurrentMap<ChildListener, TargetChildListener>> childListeners = new ConcurrentHashMap<String, ConcurrentMap<ChildListener, TargetChildListener>>();

    private volatile boolean closed = false;

    public AbstractZookeeperClient(String servers, int sessionTimeout) {
        this.servers = servers;
        this.sessionTimeout = sessionTimeout;
    }

    /**
     * 监听path的子节点变化，返回当前的子节点
     */
    public List<String> addChildListener(String path, ChildListener listener) {
        ConcurrentMap<ChildListener, TargetChildListener> listeners = childListeners.get(path);
        if (listeners == null) {
            // putIfAbsent followed by get makes concurrent first callers for a path share one
            // inner map.
            childListeners.putIfAbsent(path, new ConcurrentHashMap<ChildListener, TargetChildListener>());
            listeners = childListeners.get(path);
        }
        TargetChildListener targetListener = listeners.get(listener);
        if (targetListener == null) {
            // Under a race createTargetChildListener may run twice, but only the first stored
            // wrapper is kept and used.
            listeners.putIfAbsent(listener, createTargetChildListener(path, listener));
            targetListener = listeners.get(listener);
        }
        // Runs on every call, including repeat calls for a listener already known on this path.
        return addTargetChildListener(path, targetListener);
    }

    public void removeChildListener(String path, ChildListener listener) {
        ConcurrentMap<ChildListener, TargetChildListener> listeners = childListeners.get(path);
        if (listeners != null) {
            // Removal drops the wrapper mapping, while the path's inner map stays, even when
            // empty.
            TargetChildListener targetListener = listeners.remove(listener);
            if (targetListener != null) {
                removeTargetChildListener(path, targetListener);
            }
        }
    }

    public void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    public void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    /**
     * 通知所有的状态监听器
     */
    protected void stateChanged(int state) {
        for (StateListener listener : stateListeners) {
            listener.stateChanged(this, state);
        }
    }

    /**
     * 关闭客户端，只关闭一次
     */
    public void close() {
        if (closed) {
            return;
        }
        // The flag is set before doClose, so a doClose that throws is logged and never retried.
        closed = true;
        try {
            doClose();
        } catch (Throwable t) {
            log.warn("关闭zookeeper客户端异常,servers=" + servers, t);
        }
    }

    public String getServers() {
        return servers;
    }

    public int getSessionTimeout() {
        return sessionTimeout;
    }

    protected abstract void doClose();

    protected abstract TargetChildListener createTargetChildListener(String path, ChildListener listener);

    protected abstract List<String> addTargetChildListener(String path, TargetChildListener listener);

    protected abstract void removeTargetChildListener(String path, TargetChildListener listener);
}
