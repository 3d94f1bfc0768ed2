/*
 * Checks the AJP ping exchange against an embedded Tomcat. It writes a CPingMessage to a loopback
 * AJP/1.3 connector and expects the five-byte CPong reply. It then checks that CPongMessage writes
 * the same length and type bytes behind 0x12 0x34 instead of "AB".
 */
package com.obrorio.common.ajp;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.apache.catalina.connector.Connector;
import org.apache.catalina.startup.Tomcat;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Sends a CPing to the AJP connector of an embedded Tomcat on 127.0.0.1. */
public class CPingJobTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void tomcatAnswersACPingWithACPong() throws Exception {
		Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(folder.getRoot().getPath());
		Connector connector = new Connector("AJP/1.3");
		// Port 0 lets the system pick a free port, which getLocalPort reports after start.
		connector.setPort(0);
		connector.setProperty("address", "127.0.0.1");
		// Tomcat's AJP connector otherwise requires a configured secret.
		connector.setProperty("secretRequired", "false");
		tomcat.getService().addConnector(connector);
		tomcat.start();
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress("127.0.0.1", connector.getLocalPort()), 5000);
			// Bounds the read, so a missing reply fails the test instead of hanging it.
			socket.setSoTimeout(5000);
			new CPingMessage().writeTo(socket.getOutputStream());
			byte[] reply = new byte[5];
			new DataInputStream(socket.getInputStream()).readFully(reply);
			// the container answers "AB", length 1, type 9 (CPong)
			assertArrayEquals(new byte[] { 'A', 'B', 0, 1, 9 }, reply);
		} finally {
			// Runs even when the assertion fails, so the connector's port is released.
			tomcat.stop();
			tomcat.destroy();
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new CPongMessage().writeTo(out);
		assertArrayEquals(new byte[] { 0x12, 0x34, 0, 1, 9 }, out.toByteArray());
	}
}
