/*
 * Exercises MongoDBHandler's storage of named ByteData records against mongo-java-server's
 * in-memory backend. A fresh empty server is created and bound for each test, then shut down
 * afterwards. The single test saves, reads, replaces, lists, deletes and drops records, and checks
 * that properties travel with the bytes.
 */
package com.obrorio.common.store.mongodb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.mongodb.MongoClient;
import com.mongodb.ServerAddress;
import com.obrorio.common.store.ByteData;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/** Runs against mongo-java-server's memory backend on 127.0.0.1. */
public class MongoDBHandlerJobTest {

	private MongoServer server;
	private MongoClient client;
	private MongoDBHandler handler;

	@Before
	public void start() {
		server = new MongoServer(new MemoryBackend());
		// Port 0 lets the OS pick a free port, which getLocalAddress then reports to the client.
		server.bind("127.0.0.1", 0);
		InetSocketAddress address = server.getLocalAddress();
		client = new MongoClient(new ServerAddress(address));
		handler = new MongoDBHandler(client);
	}

	@After
	public void stop() {
		// The client is closed before the server it is connected to.
		client.close();
		server.shutdown();
	}

	@Test
	public void filesWithPropertiesGoInAndOut() {
		ByteData data = new ByteData("report.pdf", "owner-1", new byte[] { 1, 2, 3 });
		Map<String, Object> properties = new HashMap<String, Object>();
		properties.put("contentType", "application/pdf");
		properties.put("pages", 3);
		data.setProperties(properties);
		assertTrue(handler.saveByteData("files", data));

		ByteData back = handler.getByteData("files", "report.pdf");
		assertArrayEquals(new byte[] { 1, 2, 3 }, back.getData());
		assertEquals("application/pdf", back.getProperties().get("contentType"));
		// The page count comes back as an Integer; a Long would not equal the boxed 3.
		assertEquals(3, back.getProperties().get("pages"));
		assertEquals("report.pdf", handler.getFirstByteData("files").getName());
		assertEquals("application/pdf", handler.getFirstByteData("files").getProperties().get("contentType"));

		// Saving under an existing name replaces the whole record, so properties not given this
		// time come back null rather than merged.
		handler.saveByteData("files", new ByteData("report.pdf", new byte[] { 9 }));
		ByteData replaced = handler.getByteData("files", "report.pdf");
		assertArrayEquals(new byte[] { 9 }, replaced.getData());
		assertNull(replaced.getProperties());

		// The first argument of each call names a database, which getDatabaseNames lists once
		// something is written there.
		assertTrue(handler.getDatabaseNames().contains("files"));
		assertTrue(handler.deleteByteData("files", "report.pdf"));
		assertNull(handler.getByteData("files", "report.pdf"));
		// After the only record is deleted, getFirstByteData returns null.
		assertNull(handler.getFirstByteData("files"));
		handler.saveByteData("other", new ByteData("x", new byte[0]));
		handler.dropDatabase("other");
		assertFalse(handler.getDatabaseNames().contains("other"));
	}
}
