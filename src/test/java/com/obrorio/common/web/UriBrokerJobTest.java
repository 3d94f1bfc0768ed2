/*
 * Exercises URIBrokerManager over a classpath uri-config.xml that defines seven brokers, reloaded
 * before each test. Brokers fetched by name are given paths, parameters, replacements and
 * references, then rendered. The tests cover query encoding, parameters encoded into the path,
 * content and component brokers, exposure, and timestamps. They also cover host and domain choice
 * driven by the request, thread-local domain maps, distributed session ids, and the Velocity pull
 * tools. After each test the thread-held contexts and the two session-id properties are cleared,
 * and the equal-domain list for example.com is emptied.
 */
package com.obrorio.common.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.ClassPathResource;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import com.obrorio.common.lang.BASE64Utils;
import com.obrorio.common.web.context.BenchWebContext;
import com.obrorio.common.web.context.BenchWebContextHolder;
import com.obrorio.common.web.pull.BenchBean2VeclocityContextTool;
import com.obrorio.common.web.pull.ConstantTool;
import com.obrorio.common.web.pull.DefaultBenchToolBox;
import com.obrorio.common.web.uribroker.ComponentURIBroker;
import com.obrorio.common.web.uribroker.CustomHandler;
import com.obrorio.common.web.uribroker.ContentURIBroker;
import com.obrorio.common.web.uribroker.URIBroker;
import com.obrorio.common.web.uribroker.URIBrokerConfigHolder;
import com.obrorio.common.web.uribroker.URIBrokerManager;
import com.obrorio.common.web.uribroker.URIBrokerTool;
import com.obrorio.common.web.uribroker.local.URIBrokerLocalData;
import com.obrorio.common.web.uribroker.local.URIBrokerLocalHolder;

public class UriBrokerJobTest {

	private URIBrokerManager manager;

	@Before
	public void load() throws Exception {
		manager = new URIBrokerManager("debug");
		manager.setUriBrokerConfigFile(new ClassPathResource("com/obrorio/common/web/uri-config.xml"));
		// loadUriBrokers returns how many brokers the file defines.
		assertEquals(7, manager.loadUriBrokers());
	}

	@After
	public void clear() {
		BenchWebContextHolder.clear();
		URIBrokerLocalHolder.clear();
		RequestContextHolder.resetRequestAttributes();
		System.clearProperty("distribute_session_id_name");
		System.clearProperty("distribute_session_id_render_domain_names");
		URIBrokerConfigHolder.putEqualDomain("example.com", Collections.<String> emptyList());
	}

	/** A custom handler as a config file names one. */
	public static class SourceHandler implements CustomHandler {
		/**
		 * Named by a broker in the config; its parameter shows up when the handled broker renders.
		 */
		public void perform(HttpServletRequest request, URIBroker broker) {
			broker.setParameter("src", "handler");
		}
	}

	@Test
	public void urlsFromTheConfigFile() {
		URIBroker main = manager.getUriBroker("mainServer");
		// The replacement turns items into goods in the path; the parameters follow in the order
		// set, and the reference becomes the fragment.
		main.addPath("list/items");
		main.setParameter("q", "书 a");
		main.setParameter62("id", "97");
		main.setReference("top");
		main.setReplace("items", "goods");
		assertEquals("http://www.example.com/list/goods?q=%CA%E9+a&id=1z#top", main.render());
		// Rendering resets the broker: a second render drops the query and fragment while the path
		// keeps goods.
		assertEquals("http://www.example.com/list/goods", main.render());

		URIBroker secure = manager.getUriBroker("secureServer");
		assertEquals("https://pay.example.com/pay", secure.render());

		URIBroker page = manager.getUriBroker("mainServer");
		page.addPath("a/b.htm");
		page.setParameter("k", "v");
		// For a last path segment with an extension, encodeRender moves the query into the name as
		// b-<BASE64 of k=v>-r.htm.
		assertEquals("http://www.example.com/a/b-" + BASE64Utils.encode("k=v", true) + "-r.htm", page.encodeRender());
		URIBroker noDot = manager.getUriBroker("mainServer");
		noDot.addPath("a/b");
		noDot.setParameter("k", "v");
		// Without a dot in the last segment, the parameters are left out entirely.
		assertEquals("http://www.example.com/a/b", noDot.encodeRender());

		ContentURIBroker assets = (ContentURIBroker) manager.getUriBroker("assets");
		// getJS renders the file under the broker's base with -source before its extension; getURI
		// joins a folder and a file name.
		assertEquals("http://static.example.com/res/js/app-source.js", assets.getJS("js/app.js").render());
		assertEquals("http://static.example.com/res/img/a.png", assets.getURI("img", "a.png").render());

		ComponentURIBroker app = (ComponentURIBroker) manager.getUriBroker("app");
		// The view target is mapped to an underscored, lower-case .htm path under the broker's
		// prefix.
		assertEquals("http://www.example.com/shop/user/order_list.htm?p=2", app.setTarget("user/OrderList.vm").setParameter("p", 2).render());

		Map<String, URIBroker> exposable = manager.getAllExposableUriBrokers();
		// Only mainServer is exposable; hidden is still reachable by name and keeps its port.
		assertEquals(Collections.singleton("mainServer"), exposable.keySet());
		assertEquals("http://internal.example.com:8080", manager.getUriBroker("hidden").render());
	}

	@Test
	public void timestampSurvivesTheAutoReset() {
		URIBroker broker = manager.getUriBroker("mainServer");
		broker.setTimestamp(true);
		// The timestamp flag survives the reset after render, so the second render also carries a
		// timestamp, and set parameters come before it.
		assertTrue(broker.render().matches("http://www\\.example\\.com\\?_bench_timestamp=\\d+"));
		assertTrue(broker.render().matches("http://www\\.example\\.com\\?_bench_timestamp=\\d+"));
		broker.setParameter("a", "1");
		String rendered = broker.render();
		assertTrue(rendered, rendered.matches("http://www\\.example\\.com\\?a=1&_bench_timestamp=\\d+"));
	}

	@Test
	public void renderingFollowsTheRequest() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setServerName("m.example.cn");
		// Brokers read the current request through BenchWebContextHolder.
		BenchWebContextHolder.set(new BenchWebContext(request));

		// the extending broker keeps its own useRequestServerName
		assertEquals("https://m.example.cn/pay", manager.getUriBroker("secureServer").render());
		assertEquals("http://www.example.com", manager.getUriBroker("mainServer").render());
		// a broker whose element names neither attribute keeps the parent's useRequestServerName
		assertEquals("https://m.example.cn/pay", manager.getUriBroker("secureCopy").render());

		assertEquals("http://www.example.com?src=handler", manager.getUriBroker("handled").render());
		// every broker replaces its domain by the request's equal domain
		URIBrokerConfigHolder.putEqualDomain("example.com", Arrays.asList("example.cn"));
		// The request host is in example.cn, so example.com becomes example.cn.
		assertEquals("http://www.example.cn", manager.getUriBroker("mainServer").render());

		// With this thread-local map set, both secure brokers render on shop.example.cn: the
		// mapped host moved to the request's equal domain. renderWithoutThreadLocalDomainReplace
		// ignores the map.
		URIBrokerLocalData local = new URIBrokerLocalData();
		Map<String, String> domains = new HashMap<String, String>();
		domains.put("shop", "shop.example.com");
		local.setReplaceDomainNameMap(domains);
		URIBrokerLocalHolder.set(local);
		assertEquals("https://shop.example.cn/pay", manager.getUriBroker("secureServer").render());
		assertEquals("https://shop.example.cn/pay", manager.getUriBroker("secureCopy").render());
		assertEquals("https://m.example.cn/pay", manager.getUriBroker("secureServer").renderWithoutThreadLocalDomainReplace());

		// The session id is appended as sid once the property names it and the render list
		// includes the request's host m.example.cn. renderWithoutDistributeSessionId leaves it
		// off.
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
		System.setProperty("distribute_session_id_name", "sid");
		System.setProperty("distribute_session_id_render_domain_names", "www.other.com,m.example.cn");
		String rendered = manager.getUriBroker("mainServer").render();
		assertEquals("http://www.example.cn?sid=" + request.getSession().getId(), rendered);
		assertEquals("http://www.example.cn", manager.getUriBroker("mainServer").renderWithoutDistributeSessionId());
	}

	/**
	 * Read through ConstantTool under the key c in the template below.
	 */
	public static class Constants {
		public static final String SITE = "示例";
		public static final int PAGE = 3;
	}

	@Test
	public void velocityPullToolsRenderUrlsConstantsAndBeans() throws Exception {
		URIBrokerTool uriBrokerTool = new URIBrokerTool();
		uriBrokerTool.setManager(manager);
		ConstantTool constantTool = new ConstantTool();
		constantTool.setConstantClzMap(Collections.singletonMap("c", Constants.class.getName()));
		BenchBean2VeclocityContextTool beanTool = new BenchBean2VeclocityContextTool();
		beanTool.setSourceBeansMap(Collections.<String, Object> singletonMap("user", Collections.singletonMap("name", "张三")));
		Map<String, Object> tools = new HashMap<String, Object>();
		tools.put("uriBrokerTool", uriBrokerTool);
		tools.put("constantTool", constantTool);
		tools.put("beanTool", beanTool);
		DefaultBenchToolBox toolBox = new DefaultBenchToolBox();
		toolBox.setToolBoxMap(tools);

		MockHttpServletRequest request = new MockHttpServletRequest();
		Map<String, Object> context = toolBox.getBenchToolContext(request);
		// The context is built once per request and returned again for the same request;
		// newBenchToolBox does not carry the tool entries.
		assertTrue(context == toolBox.getBenchToolContext(request));
		assertFalse(toolBox.newBenchToolBox().containsKey("uriBrokerTool"));

		VelocityEngine engine = new VelocityEngine();
		engine.init();
		StringWriter out = new StringWriter();
		// The template's $mainServer comes from the URI broker tool, the constant lookup from
		// ConstantTool, and $user from the bean tool's source beans.
		engine.evaluate(new VelocityContext(context), out, "test",
				"$mainServer.setParameter('n', $constantTool.get('c').PAGE).render() $constantTool.get('c').SITE $user.name");
		assertEquals("http://www.example.com?n=3 示例 张三", out.toString());

		// a constant that a subinterface hides (PublicKey's serialVersionUID over Key's), with DEBUG logging on
		Logger constantLog = (Logger) LoggerFactory.getLogger(ConstantTool.class);
		constantLog.setLevel(Level.DEBUG);
		try {
			ConstantTool keyTool = new ConstantTool();
			keyTool.setConstantClzMap(Collections.singletonMap("key", PublicKey.class.getName()));
			keyTool.init(new VelocityContext());
			// get returns the class's constants by name, and the value must be the one PublicKey
			// itself declares.
			assertEquals(PublicKey.serialVersionUID, keyTool.get("key").get("serialVersionUID"));
		} finally {
			constantLog.setLevel(null);
		}
	}
}
