package com.obrorio.common.zookeeper;

import java.util.List;

import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.data.Stat;

/**
 * Wrapper over a ZooKeeper connection. Paths are absolute, slash-separated node paths, and node
 * data is passed as raw bytes, so callers do their own encoding. The sequential create methods
 * return the real path, because the server appends a counter to the given one. Ephemeral nodes
 * last only as long as the session, so after a session expires they are gone, and a StateListener
 * receiving RECONNECTED may need to recreate them. addChildListener returns the current children,
 * so the existing state can be handled before the first change event. setData with expectedVersion
 * fails when the node's version no longer matches, which gives optimistic concurrency.
 */
public interface ZooKeeperClient {

    /**
     * 获取sessionId
     *
     * @return sessionId
     */
    long getSessionId();


    /**
     * 创建永久节点
     *
     * @param path 节点路径
     */
    void createPersistent(String path);

    /**
     * 创建永久节点
     *
     * @param path        节点路径
     * @param createParents 是否递归创建父节点
     */
    void createPersistent(String path, boolean createParents);


    /**
     * 创建永久节点
     *
     * @param path 节点路径
     * @param data 节点数据
     */
    void createPersistent(String path, byte[] data);

    /**
     * 创建永久序号节点 序号节点会在path后附加序号 比如path=/bench/a，创建后实际节点为/bench/a0000000001
     *
     * @param path 节点路径
     * @param data 节点保存数据
     * @return 节点实际创建路径
     */
    String createPersistentSequential(String path, byte[] data);

    /**
     * 创建临时节点 连接断开后，自动被ZooKeeper删除
     *
     * @param path 节点路径
     */

    void createEphemeral(String path);

    /**
     * 创建不指定类型节点
     *
     * @param path 节点路径
     * @param data 节点保存数据
     * @param mode 节点类型
     * @return 实际创建的节点路径
     */
    String create(String path, byte[] data, CreateMode mode);


    /**
     * 创建临时节点 连接断开后，自动被ZooKeeper删除

     * @param path 节点路径
     * @param data 节点数据
     */
    void createEphemeral(String path, byte[] data);


    /**
     * 创建临时序号节点 连接断开后，自动被ZooKeeper删除 序号节点会在path后附加序号 比如path=/bench/a，创建后实际节点为/bench/a0000000001
     *
     * @param path 节点路径
     * @param data 节点数据
     * @return 实际创建的节点路径
     */
    String createEphemeralSequential(String path, byte[] data);


    /**
     * 删除节点
     *
     * @param path 节点路径
     */
    void delete(String path);

    /**
     * 删除节点的所有子节点, 节点本身保留
     *
     * @param path 节点路径
     */
    void deleteChild(String path);


    /**
     * 是否存在
     *
     * @param path 节点路径
     * @return 是否存在
     */
    boolean exists(String path);


    /**
     * 获取子节点
     *
     * @param path 节点路径
     * @return 子节点名
     */
    List<String> getChildren(String path);


    /**
     * 获取节点数据
     *
     * @param path 节点路径
     * @return 数据
     */
    byte[] getData(String path);

    /**
     * 获取节点数据
     *
     * @param path                    节点路径
     * @param returnNullIfPathNotExists 如果不存在, 是否返回null
     * @return 返回节点数据
     */
    byte[] getData(String path, boolean returnNullIfPathNotExists);


    /**
     * 获取节点数据及stat信息
     *
     * @param path 节点路径
     * @param stat 节点状态信息
     * @return 节点数据
     */
    byte[] getData(String path, Stat stat);

    /**
     * 设置数据
     *
     * @param path path
     * @param data 数据
     */
    void setData(String path, byte[] data);

    /**
     * 设置数据, 期望数据版本号
     *
     * @param path            节点路径
     * @param data            数据
     * @param expectedVersion zookeeper节点的版本
     */
    void setData(String path, byte[] data, int expectedVersion);

    /**
     * 增加子节点监听器
     *
     * @param path     节点路径
     * @param listener 子节点监听器
     * @return 当前节点的子节点
     */
    List<String> addChildListener(String path, ChildListener listener);

    /**
     * 删除子节点监听器
     *
     * @param path     节点路径
     * @param listener 子节点监听器
     */
    void removeChildListener(String path, ChildListener listener);


    /**
     * 添加状态监听器
     *
     * @param listener 状态监听器
     */
    void addStateListener(StateListener listener);

    /**
     * 删除状态监听器
     *
     * @param listener 状态监听器
     */
    void removeStateListener(StateListener listener);

    /**
     * 是否连接
     *
     * @return ZooKeeper是否连接上
     */
    boolean isConnected();

    /**
     * 关闭连接
     */
    void close();


    /**
     * @return servers
     */
    String getServers();

    /**
     * @return sessionTimeout
     */
    int getSessionTimeout();
}
