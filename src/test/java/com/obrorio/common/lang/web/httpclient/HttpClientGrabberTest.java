/*
 * Drives HttpClientGrabber, its HttpClientTemplate and HttpUtils against two loopback JDK
 * HttpServers that are started on free ports before each test and stopped after. One server
 * answers "/echo" and "/gzip", and the other accepts any path and stands in as an HTTP proxy. Each
 * handler records the method, URI, raw body and headers of a request into seen or proxied. Tests
 * read those records by index, in the order the requests arrived. The echo handler replies in GBK
 * and sets two cookies, and the gzip handler returns a compressed body.
 */
package com.obrorio.common.lang.web.httpclient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpState;
import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.obrorio.TestConnectionTask;
import com.obrorio.common.lang.HttpUtils;
import com.obrorio.common.lang.web.httpclient.exception.HttpClientGrabbeException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class HttpClientGrabberTest {

	/** What a loopback server saw of one request. */
	static class Seen {
		String method;
		String uri;
		String body;
		/**
		 * The JDK server's Headers store names with only the first letter upper-case. That is why
		 * the tests look up "X-trace", "Content-type" and "Proxy-authorization".
		 */
		Map<String, List<String>> headers;
	}

	/**
	 * Handlers run on the servers' threads while the test thread reads these lists, so both use a
	 * thread-safe list.
	 */
	private final List<Seen> seen = new CopyOnWriteArrayList<Seen>();
	private final List<Seen> proxied = new CopyOnWriteArrayList<Seen>();
	private HttpServer server;
	private HttpServer proxy;
	private String base;
	private HttpClientGrabber grabber;

	/**
	 * Reads the whole request body before answering, and returns the record so the handler can
	 * echo it back.
	 */
	private static Seen record(HttpExchange exchange, List<Seen> into) throws IOException {
		Seen request = new Seen();
		request.method = exchange.getRequestMethod();
		request.uri = exchange.getRequestURI().toString();
		// one char a byte, so a test can decode the body in the charset it was sent in
		request.body = new String(IOUtils.toByteArray(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
		request.headers = new HashMap<String, List<String>>(exchange.getRequestHeaders());
		into.add(request);
		return request;
	}

	/**
	 * The exact length gives a fixed-length response. A zero-length body would instead be sent as
	 * chunked, because 0 means chunked to sendResponseHeaders. close ends the exchange.
	 */
	private static void send(HttpExchange exchange, byte[] body) throws IOException {
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	@Before
	public void start() throws Exception {
		// Port 0 asks for any free port, and backlog 0 uses the system default; base is built from
		// the port actually bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/echo", exchange -> {
			Seen request = record(exchange, seen);
			exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=GBK");
			// The two cookies differ on purpose. sid has a domain and Max-Age, so it gets an
			// expiry date. lang has a path and Secure but no expiry, which cookiesGoOutAndComeBack
			// checks one by one.
			exchange.getResponseHeaders().add("Set-Cookie", "sid=abc; Path=/; Domain=127.0.0.1; Max-Age=60");
			exchange.getResponseHeaders().add("Set-Cookie", "lang=zh; Path=/app; Secure");
			// The body is encoded in GBK to match the declared charset, and it echoes the method,
			// URI and body for the tests to inspect.
			send(exchange, ("回声 " + request.method + " " + request.uri + " " + request.body).getBytes("GBK"));
		});
		server.createContext("/gzip", exchange -> {
			record(exchange, seen);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			GZIPOutputStream gzip = new GZIPOutputStream(bos);
			gzip.write("压缩内容".getBytes(StandardCharsets.UTF_8));
			// Closing the gzip stream writes its trailer, which must happen before the bytes are
			// taken.
			gzip.close();
			exchange.getResponseHeaders().add("Content-Encoding", "gzip");
			send(exchange, bos.toByteArray());
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();

		proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// A context on "/" matches every path. A client going through a proxy sends the absolute
		// URL as the request URI, so the reply names the full upstream address.
		proxy.createContext("/", exchange -> {
			Seen request = record(exchange, proxied);
			send(exchange, ("via proxy " + request.uri).getBytes(StandardCharsets.UTF_8));
		});
		proxy.start();

		HttpClientTemplate template = new HttpClientTemplate();
		template.afterPropertiesSet();
		grabber = new HttpClientGrabber();
		grabber.setHttpClientTemplate(template);
	}

	@After
	public void stop() {
		server.stop(0);
		proxy.stop(0);
	}

	@Test
	public void getWithParametersEncodesTheValues() throws Exception {
		Map<String, Object> parameters = new LinkedHashMap<String, Object>();
		parameters.put("q", "中 文");
		parameters.put("n", 3);
		// A LinkedHashMap keeps q before n in the query string, and the Integer 3 becomes "3".
		HttpClientResponse response = grabber.getGrab(base + "/echo", parameters);
		assertEquals(200, response.getResponseCode());
		// The space becomes '+', and each of the two characters becomes two percent-escaped bytes.
		// UTF-8 would give three bytes each, so the default encoding here is not UTF-8. The first
		// pair matches the GBK bytes noted in DigestJobTest.
		assertEquals(base + "/echo?q=%D6%D0+%CE%C4&n=3", response.getRequestUrl());
		assertEquals("/echo?q=%D6%D0+%CE%C4&n=3", seen.get(0).uri);
		assertTrue(response.getResponseBodyAsString("GBK").startsWith("回声 GET /echo?"));
		assertEquals(parameters, response.getRequestParameters());
	}

	@Test
	public void formPostRawBodiesAndExtraHeaders() throws Exception {
		Map<String, String> form = new LinkedHashMap<String, String>();
		form.put("a", "1");
		form.put("b", "x y");
		Header[] headers = new Header[] { new Header("X-Trace", "t1") };
		// The form is sent url-encoded, so "x y" arrives as "x+y". The extra header arrives under
		// its normalised name.
		grabber.postGrab(base + "/echo", form, headers, 1, null);
		assertEquals("POST", seen.get(0).method);
		assertEquals("a=1&b=x+y", seen.get(0).body);
		assertEquals(Collections.singletonList("t1"), seen.get(0).headers.get("X-trace"));

		grabber.postGrab(base + "/echo", "{\"k\":1}");
		assertEquals("{\"k\":1}", seen.get(1).body);
		grabber.postGrab(base + "/echo", new byte[] { 'r', 'a', 'w' });
		assertEquals("raw", seen.get(2).body);
		// This string arrives as GBK bytes. The record keeps one char per byte, so turning it back
		// into bytes and decoding them as GBK restores the text.
		grabber.postGrab(base + "/echo", "中文", null, 0);
		assertEquals("中文", new String(seen.get(3).body.getBytes(StandardCharsets.ISO_8859_1), "GBK"));

		Map<String, Object> multipart = new LinkedHashMap<String, Object>();
		multipart.put("name", "v");
		// A Part among the values makes the post multipart; plain values such as "name" go in as
		// ordinary fields of the same form.
		multipart.put("file", new org.apache.commons.httpclient.methods.multipart.StringPart("file", "content"));
		grabber.postGrab(base + "/echo", multipart);
		assertTrue(seen.get(4).headers.get("Content-type").get(0).startsWith("multipart/form-data"));
		assertTrue(seen.get(4).body.contains("name=\"file\"") && seen.get(4).body.contains("content"));
	}

	@Test
	public void cookiesGoOutAndComeBack() throws Exception {
		Map<String, String> cookies = new LinkedHashMap<String, String>();
		cookies.put("u", "42");
		HttpClientResponse response = grabber.getGrab(base + "/echo", null, cookies);
		assertTrue(seen.get(0).headers.get("Cookie").get(0).contains("u=42"));

		List<Cookie> back = response.getResponseCookie();
		// Both Set-Cookie headers are parsed in the order sent. Max-Age=60 turns into an expiry
		// about a minute ahead. The lang cookie has no Max-Age, so its expiry is null.
		assertEquals(2, back.size());
		assertEquals("sid", back.get(0).getName());
		assertEquals("abc", back.get(0).getValue());
		assertEquals("127.0.0.1", back.get(0).getDomain());
		assertTrue(back.get(0).getExpiryDate().getTime() > System.currentTimeMillis());
		assertEquals("/app", back.get(1).getPath());
		assertTrue(back.get(1).getSecure());
		assertNull(back.get(1).getExpiryDate());
		// The lower-case name still finds the header, and the first value comes back exactly as
		// the server wrote it.
		assertEquals("sid=abc; Path=/; Domain=127.0.0.1; Max-Age=60", response.getFirstHeaderValue("set-cookie"));

		// A shared HttpState keeps the sid cookie from the first response, and the second request
		// sends it. seen index 2 is that second call, because index 0 was the getGrab above.
		HttpState state = new HttpState();
		grabber.getHttpClientTemplate().executeGet(base + "/echo", state, null);
		grabber.getHttpClientTemplate().executeGet(base + "/echo", state, null);
		assertTrue(seen.get(2).headers.get("Cookie").get(0).contains("sid=abc"));
	}

	@Test
	public void gzipBodiesAreUnpacked() throws Exception {
		// The Content-Encoding header triggers unpacking, and both charset overloads give the same
		// text.
		HttpClientResponse response = grabber.getGrab(base + "/gzip", null);
		assertEquals("压缩内容", response.getResponseBodyAsString("UTF-8"));
		assertEquals("压缩内容", response.getResponseBodyAsString(StandardCharsets.UTF_8));
	}

	@Test
	public void requestsGoThroughAPerCallProxyWithBasicAuth() throws Exception {
		HttpProxyInfo proxyInfo = new HttpProxyInfo("127.0.0.1", proxy.getAddress().getPort());
		// The .invalid top-level domain never resolves, so any answer can only come from the
		// proxy.
		HttpClientResponse response = grabber.getGrab("http://upstream.invalid/page", null, proxyInfo);
		assertEquals("via proxy http://upstream.invalid/page", response.getResponseBodyAsString("UTF-8"));
		// With no user set on the proxy info, no Proxy-Authorization header is sent at all.
		assertNull(proxied.get(0).headers.get("Proxy-authorization"));

		proxyInfo.setProxyUser("user");
		proxyInfo.setProxyPassword("pass");
		grabber.getGrab("http://upstream.invalid/page", null, proxyInfo);
		// The Basic header is built from the user and password set just above, and it is sent on
		// the first request without waiting for a challenge.
		assertEquals("Basic dXNlcjpwYXNz", proxied.get(1).headers.get("Proxy-authorization").get(0));
		// with no state of the caller's, the user goes into the template's own state; the same
		// server named otherwise is another proxy, and that user is not sent to it
		grabber.getHttpClientTemplate().executeGet("http://upstream.invalid/page", proxyInfo);
		assertEquals("Basic dXNlcjpwYXNz", proxied.get(2).headers.get("Proxy-authorization").get(0));
		grabber.getHttpClientTemplate().executeGet("http://upstream.invalid/page",
				new HttpProxyInfo("localhost", proxy.getAddress().getPort()));
		assertNull(proxied.get(3).headers.get("Proxy-authorization"));

		// A proxy set on the template itself applies to every call without per-call proxy info; it
		// is set before afterPropertiesSet.
		HttpClientTemplate proxiedTemplate = new HttpClientTemplate();
		proxiedTemplate.setProxyInfo(new HttpProxyInfo("127.0.0.1", proxy.getAddress().getPort()));
		proxiedTemplate.afterPropertiesSet();
		assertEquals("via proxy http://upstream.invalid/default", proxiedTemplate.executeGet("http://upstream.invalid/default")
				.getResponseBodyAsString("UTF-8"));
		// The echo server saw nothing, so every request in this test went to the proxy.
		assertTrue(seen.isEmpty());
	}

	@Test(expected = HttpClientGrabbeException.class)
	public void aRefusedConnectionIsAGrabberException() throws Exception {
		// Binding port 0 and closing the socket at once yields a port with nothing listening, so
		// the connection is refused.
		int port;
		try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
			port = socket.getLocalPort();
		}
		grabber.getGrab("http://127.0.0.1:" + port + "/", null);
	}

	@Test
	public void oneLineHelpers() throws Exception {
		// The helpers return the body as a string, and the second overload takes a charset and
		// extra headers; seen index 1 is that second call.
		assertTrue(HttpUtils.executeGetMethod(base + "/echo").startsWith("回声 GET"));
		assertTrue(HttpUtils.executeGetMethod(base + "/echo", "GBK",
				Collections.singletonList(new Header("X-Trace", "h"))).startsWith("回声"));
		assertEquals("h", seen.get(1).headers.get("X-trace").get(0));
		// The byte helper returns the body still gzip-compressed, so the test unpacks it before
		// comparing. getGrab's string form, by contrast, unpacks it.
		assertArrayEquals("压缩内容".getBytes(StandardCharsets.UTF_8),
				com.obrorio.common.lang.ZipUtils.extraGZIP(HttpUtils.executeGetMethodAsBytes(base + "/gzip")));
		// The empty piece between "&&" is skipped, and a key without '=' maps to an empty string.
		Map<String, String> parsed = HttpUtils.parseContent("a=1&&b=2&c");
		assertEquals("1", parsed.get("a"));
		assertEquals("2", parsed.get("b"));
		assertEquals("", parsed.get("c"));
	}

	@Test
	public void connectionTaskTimesTenRequestsPerTarget() {
		Map<String, String> targets = new LinkedHashMap<String, String>();
		targets.put(base + "/echo", "echo");
		targets.put(base + "/gzip", "gzip");
		TestConnectionTask task = new TestConnectionTask();
		task.setTargets(targets);
		// The counts are read as soon as execute returns, so the test relies on all twenty POSTs
		// having been answered by then: ten for each target.
		task.execute();
		int echo = 0;
		int gzip = 0;
		for (Seen request : seen) {
			assertEquals("POST", request.method);
			if (request.uri.startsWith("/echo")) {
				echo++;
			} else {
				gzip++;
			}
		}
		assertEquals(10, echo);
		assertEquals(10, gzip);
	}
}
