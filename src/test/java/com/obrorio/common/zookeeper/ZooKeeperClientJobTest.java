/*
 * Tests ZooKeeperClientImpl against a real ZooKeeper server running in-process. Before each test,
 * start launches a standalone server in a temporary folder on a free loopback port and connects a
 * client to it. After each test, stop closes the client before shutting the server down. The tests
 * cover node creation, data, children, deletion, and child and state listeners.
 */
package com.obrorio.common.zookeeper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.zookeeper.server.ServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZooKeeperClientJobTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private ServerCnxnFactory factory;
	private ZooKeeperClient client;

	@Before
	public void start() throws Exception {
		File dir = folder.newFolder("zk");
		// The same folder holds snapshots and logs; 2000 is the tick time in milliseconds.
		ZooKeeperServer server = new ZooKeeperServer(dir, dir, 2000);
		// Port 0 lets the operating system choose a free port; 20 is the maximum number of client
		// connections.
		factory = ServerCnxnFactory.createFactory(new InetSocketAddress("127.0.0.1", 0), 20);
		factory.startup(server);
		client = new ZooKeeperClientImpl("127.0.0.1:" + factory.getLocalPort(), 10000, 10000);
	}

	@After
	public void stop() {
		client.close();
		factory.shutdown();
	}

	@Test
	public void nodesDataChildrenAndListeners() throws Exception {
		assertTrue(client.isConnected());
		assertTrue(client.getSessionId() != 0);
		assertEquals("127.0.0.1:" + factory.getLocalPort(), client.getServers());

		// /app does not exist yet, so this call must create the parent too; the calls that follow
		// rely on /app existing.
		client.createPersistent("/app/config", true);
		client.createPersistent("/app/config/db", "jdbc:h2".getBytes("UTF-8"));
		assertArrayEquals("jdbc:h2".getBytes("UTF-8"), client.getData("/app/config/db"));
		client.setData("/app/config/db", new byte[] { 1, 2, 3 });
		assertArrayEquals(new byte[] { 1, 2, 3 }, client.getData("/app/config/db"));
		// With true, a missing node gives null instead of an exception.
		assertNull(client.getData("/app/none", true));

		final BlockingQueue<List<String>> changes = new LinkedBlockingQueue<List<String>>();
		client.createPersistent("/app/servers");
		// addChildListener returns the node's current children, which is empty for the new node.
		assertTrue(client.addChildListener("/app/servers", new ChildListener() {
			public void childChanged(ZooKeeperClient source, String path, List<String> children) {
				if (children != null) {
					changes.add(children);
				}
			}
		}).isEmpty());
		client.createEphemeral("/app/servers/a", new byte[0]);
		// Child notifications arrive asynchronously on ZooKeeper's event thread, so the test waits
		// up to 10 seconds.
		assertEquals(Collections.singletonList("a"), changes.poll(10, TimeUnit.SECONDS));
		String sequential = client.createEphemeralSequential("/app/servers/s-", new byte[0]);
		// ZooKeeper appends a zero-padded 10-digit counter to the names of sequential nodes.
		assertTrue(sequential, sequential.matches("/app/servers/s-\\d{10}"));
		String persistentSequential = client.createPersistentSequential("/app/seq-", new byte[0]);
		assertTrue(persistentSequential.startsWith("/app/seq-"));
		List<String> children = client.getChildren("/app/servers");
		// getChildren gives no fixed order, so the list is sorted before comparing.
		Collections.sort(children);
		assertEquals(Arrays.asList("a", sequential.substring("/app/servers/".length())), children);

		client.deleteChild("/app/servers");
		assertTrue(client.getChildren("/app/servers").isEmpty());
		assertTrue(client.exists("/app/servers"));
		// /app still holds config and the sequential node, so delete must remove the whole
		// subtree. getChildren on the missing path then gives an empty list.
		client.delete("/app");
		assertFalse(client.exists("/app"));
		assertTrue(client.getChildren("/app").isEmpty());
	}

	@Test
	public void stateListenersHearTheConnection() throws Exception {
		final BlockingQueue<Integer> states = new LinkedBlockingQueue<Integer>();
		client.addStateListener(new StateListener() {
			public void stateChanged(ZooKeeperClient source, int state) {
				states.add(state);
			}
		});
		factory.shutdown();
		// Stopping the server drops the connection, and the listener must report DISCONNECTED
		// within 20 seconds.
		assertEquals(Integer.valueOf(StateListener.DISCONNECTED), states.poll(20, TimeUnit.SECONDS));
		client.close();
		// Closing twice must not throw, and the @After method closes the client once more.
		client.close();
	}
}
