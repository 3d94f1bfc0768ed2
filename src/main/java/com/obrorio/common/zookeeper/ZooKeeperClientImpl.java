/*
 * Implements the ZooKeeperClient operations on a ZkClient that stores node data as raw byte
 * arrays. The constructor opens a ZkConnection, wraps it in the ZkClient and subscribes one state
 * listener that records the latest KeeperState and turns it into StateListener codes through the
 * inherited stateChanged. Most read, write and create methods delegate straight to ZkClient, while
 * the one-argument create methods, getChildren, delete and deleteChild add handling for existing
 * or missing nodes. Child listeners are adapted in two steps: createTargetChildListener wraps a
 * ChildListener in an IZkChildListener, and addTargetChildListener or removeTargetChildListener
 * subscribes or unsubscribes that wrapper.
 */
package com.obrorio.common.zookeeper;

import java.util.ArrayList;
import java.util.List;

import org.I0Itec.zkclient.IZkChildListener;
import org.I0Itec.zkclient.IZkStateListener;
import org.I0Itec.zkclient.ZkClient;
import org.I0Itec.zkclient.ZkConnection;
import org.I0Itec.zkclient.serialize.BytesPushThroughSerializer;
import org.I0Itec.zkclient.exception.ZkNoNodeException;
import org.I0Itec.zkclient.exception.ZkNodeExistsException;
import org.apache.log4j.Logger;
import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.data.Stat;

public class ZooKeeperClientImpl extends AbstractZookeeperClient<IZkChildListener> {
    private static final Logger log = Logger.getLogger(ZooKeeperClientImpl.class);
    private final ZkClient client;
    // 客户端的连接，用于取得sessionId
    private final ZkConnection connection;
    // 连接状态
    private volatile Watcher.Event.KeeperState state = Watcher.Event.KeeperState.SyncConnected;

    public ZooKeeperClientImpl(String servers, int sessionTimeout, int connectionTimeout) {
        super(servers, sessionTimeout);
        // 节点数据为原始字节，不做Java序列化
        connection = new ZkConnection(servers, sessionTimeout);
        // connectionTimeout limits the wait for the first connection, while sessionTimeout was
        // already given to the ZkConnection.
        client = new ZkClient(connection, connectionTimeout, new BytesPushThroughSerializer());
        client.subscribeStateChanges(new IZkStateListener() {
            @Override
            public void handleStateChanged(Watcher.Event.KeeperState state) throws Exception {
                // The raw state is stored before mapping, so states other than Disconnected and
                // SyncConnected, such as Expired, still make isConnected return false though no
                // listener is told.
                ZooKeeperClientImpl.this.state = state;
                if (state == Watcher.Event.KeeperState.Disconnected) {
                    stateChanged(StateListener.DISCONNECTED);
                } else if (state == Watcher.Event.KeeperState.SyncConnected) {
                    stateChanged(StateListener.CONNECTED);
                }
            }

            @Override
            public void handleNewSession() throws Exception {
                // A new session follows expiry; ephemeral nodes from the old session are gone and
                // getSessionId now returns the new id.
                stateChanged(StateListener.RECONNECTED);
            }

            @Override
            public void handleSessionEstablishmentError(Throwable error) throws Exception {
                log.error("\u8fde\u63a5session\u5f02\u5e38", error);
            }
        });
    }


    @Override
    public void createPersistent(String path) {
        try {
            // createParents is true, so missing ancestors are created, and a node that already
            // exists counts as success.
            client.createPersistent(path, true);
        } catch (ZkNodeExistsException e) {
            // ignore
        }
    }

    @Override
    public void createEphemeral(String path) {
        try {
            // Only the exists case is swallowed; a missing parent still raises an exception
            // because no parents are created here.
            client.createEphemeral(path);
        } catch (ZkNodeExistsException e) {
            //ignore
        }
    }

    @Override
    public void delete(String path) {
        // Children go first because ZooKeeper refuses to delete a node that still has children;
        // for /a/b/c the order is /a/b/c, /a/b, then /a.
        List<String> childList = getChildren(path);
        for (String childPath : childList) {
            delete(path + "/" + childPath);
        }
        try {
            client.delete(path);
        } catch (Exception e) {
            log.error("\u5220\u9664\u8282\u70b9\u5f02\u5e38,path=" + path, e);
            throw e;
        }
    }

    @Override
    public List<String> getChildren(String path) {
        try {
            // A missing node gives an empty list rather than an exception, which ends the
            // recursion in delete and deleteChild.
            return client.getChildren(path);
        } catch (ZkNoNodeException e) {
            // 节点不存在
            return new ArrayList<String>();
        }
    }

    @Override
    public boolean isConnected() {
        // state starts as SyncConnected, so this returns true before any state event arrives.
        return this.state == Watcher.Event.KeeperState.SyncConnected;
    }

    @Override
    public void doClose() {
        client.close();
    }


    @Override
    public IZkChildListener createTargetChildListener(String path, final ChildListener listener) {
        // The adapter passes this client, not the underlying ZkClient, to childChanged.
        final ZooKeeperClient thisClient = this;
        return new IZkChildListener() {
            @Override
            public void handleChildChange(String parentPath, List<String> currentChilds) throws Exception {
                listener.childChanged(thisClient, parentPath, currentChilds);
            }
        };
    }

    @Override
    public List<String> addTargetChildListener(String path, IZkChildListener listener) {
        return client.subscribeChildChanges(path, listener);
    }

    @Override
    public void removeTargetChildListener(String path, IZkChildListener listener) {
        // Removal matches by instance, so this must be the same wrapper that was passed to
        // addTargetChildListener.
        client.unsubscribeChildChanges(path, listener);
    }

    @Override
    public boolean exists(String path) {
        return client.exists(path);
    }

    @Override
    public byte[] getData(String path) {
        // Unlike the two-argument overload with true, a missing node raises ZkNoNodeException
        // instead of returning null.
        return client.readData(path);
    }

    @Override
    public byte[] getData(String path, boolean returnNullIfPathNotExists) {
        return client.readData(path, returnNullIfPathNotExists);
    }

    @Override
    public byte[] getData(String path, Stat stat) {
        // stat is filled with the node's metadata, including the version that the versioned
        // setData can check.
        return client.readData(path, stat);
    }

    @Override
    public void setData(String path, byte[] object) {
        client.writeData(path, object);
    }

    @Override
    public void setData(String path, byte[] data, int expectedVersion) {
        // The write succeeds only if the node's version equals expectedVersion; ZooKeeper treats
        // -1 as matching any version.
        client.writeData(path, data, expectedVersion);
    }

    @Override
    public void createPersistent(String path, boolean createParents) {
        client.createPersistent(path, createParents);
    }

    @Override
    public void createPersistent(String path, byte[] data) {
        client.createPersistent(path, data);
    }

    @Override
    public String createPersistentSequential(String path, byte[] data) {
        return client.createPersistentSequential(path, data);
    }

    @Override
    public String create(String path, byte[] data, CreateMode mode) {
        return client.create(path, data, mode);
    }

    @Override
    public void createEphemeral(String path, byte[] data) {
        client.createEphemeral(path, data);
    }

    @Override
    public String createEphemeralSequential(String path, byte[] data) {
        return client.createEphemeralSequential(path, data);
    }

    @Override
    public long getSessionId() {
        // Read from the live ZooKeeper handle on each call, so the value follows session changes.
        return connection.getZookeeper().getSessionId();
    }

    @Override
    public void deleteChild(String path) {
        // Same depth-first deletion as delete, applied to each child, while the node at path is
        // kept; a missing path does nothing.
        List<String> childList = getChildren(path);
        for (String childPath : childList) {
            delete(path + "/" + childPath);
        }
    }
}
