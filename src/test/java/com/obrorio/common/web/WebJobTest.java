/*
 * Runs several common web helpers through separate JUnit tests: the Ajax charset filter, the
 * cookie-backed WebScenario store, a set of XStream field converters, phone-number parsing and
 * id/name mapping. The scenario test sets the Blowfish key through a system property, and clearKey
 * removes it after every test. Apart from that property, no test shares state with another.
 */
package com.obrorio.common.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.Cookie;

import org.junit.After;
import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import com.obrorio.common.enums.EnumBase;
import com.obrorio.common.integration.enums.TransDirectionEnum;
import com.obrorio.common.lang.DateUtils;
import com.obrorio.common.lang.Money;
import com.obrorio.common.lang.crypto.BlowfishEncrypter;
import com.obrorio.common.lang.web.webanalysis.WebScenario;
import com.obrorio.common.lang.web.webanalysis.WebScenarioManagerCookieImpl;
import com.obrorio.common.model.IdNameObject;
import com.obrorio.common.model.IdNameUtils;
import com.obrorio.common.model.PhoneNumber;
import com.obrorio.common.web.filter.XMLHttpRequestEncodeFilter;
import com.obrorio.common.xstream.XStreamUtils;
import com.obrorio.common.xstream.converter.CollectionToStringJoinConverter;
import com.obrorio.common.xstream.converter.EnumBaseMessageSingleValueConverter;
import com.obrorio.common.xstream.converter.EnumBaseValueSingleValueConverter;
import com.obrorio.common.xstream.converter.MapLowerElementNameConverter;
import com.obrorio.common.xstream.converter.MoneySingleValueConverter;
import com.obrorio.common.xstream.converter.StandardDateConverter;
import com.obrorio.common.xstream.converter.YearMonthDayDateConverter;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.annotations.XStreamConverter;

public class WebJobTest {

	/**
	 * Runs after each test, failing ones included, so a key set by the scenario test never stays
	 * in the JVM for later tests.
	 */
	@After
	public void clearKey() {
		System.clearProperty(BlowfishEncrypter.KEY_SETTING);
	}

	@Test
	public void ajaxRequestsGetTheConfiguredCharset() throws Exception {
		XMLHttpRequestEncodeFilter filter = new XMLHttpRequestEncodeFilter();
		MockFilterConfig config = new MockFilterConfig();
		config.addInitParameter("encoding", "UTF-8");
		config.addInitParameter("responseSetCharacterEncodingAvailable", "true");
		// The filter reads both settings here. The third part of this test calls init again on the
		// same instance, so the settings are replaced, not merged.
		filter.init(config);

		MockHttpServletRequest ajax = new MockHttpServletRequest();
		// Only a request with this header gets the configured charset; the plain request below
		// keeps its GBK encoding.
		ajax.addHeader("x-requested-with", "XMLHttpRequest");
		MockHttpServletResponse ajaxResponse = new MockHttpServletResponse();
		MockFilterChain chain = new MockFilterChain();
		filter.doFilter(ajax, ajaxResponse, chain);
		assertEquals("UTF-8", ajax.getCharacterEncoding());
		assertEquals("UTF-8", ajaxResponse.getCharacterEncoding());
		// Identity check: the chain receives the very request object passed in, not a wrapper.
		assertTrue(chain.getRequest() == ajax);

		MockHttpServletRequest plain = new MockHttpServletRequest();
		plain.setCharacterEncoding("GBK");
		MockHttpServletResponse plainResponse = new MockHttpServletResponse();
		filter.doFilter(plain, plainResponse, new MockFilterChain());
		assertEquals("GBK", plain.getCharacterEncoding());
		// ISO-8859-1 is the MockHttpServletResponse default, so the filter set nothing on the
		// response of a non-Ajax request.
		assertEquals("ISO-8859-1", plainResponse.getCharacterEncoding());

		MockFilterConfig requestOnly = new MockFilterConfig();
		requestOnly.addInitParameter("encoding", "UTF-8");
		// Without responseSetCharacterEncodingAvailable the Ajax request still passes through, but
		// its response stays at the default charset.
		filter.init(requestOnly);
		MockHttpServletResponse untouched = new MockHttpServletResponse();
		filter.doFilter(ajax, untouched, new MockFilterChain());
		assertEquals("ISO-8859-1", untouched.getCharacterEncoding());
	}

	@Test
	public void webScenarioRoundTripsThroughItsCookie() throws Exception {
		// The manager encrypts the cookie value with Blowfish, and the key is taken from this
		// system property.
		System.setProperty(BlowfishEncrypter.KEY_SETTING, "test-only-key");
		WebScenarioManagerCookieImpl manager = new WebScenarioManagerCookieImpl();
		// The cookie domain is written with a leading dot, so "example.com" becomes
		// ".example.com", as asserted below.
		manager.setDomain("example.com");
		WebScenario scenario = new WebScenario();
		scenario.putItem(WebScenario.ID, "42");
		// Chinese text and a space in the value show that non-ASCII content survives encryption
		// and the cookie round trip.
		scenario.putItem(WebScenario.SRC, "首页 banner");
		MockHttpServletResponse response = new MockHttpServletResponse();
		manager.setScenario(scenario, new MockHttpServletRequest(), response);
		Cookie cookie = response.getCookie("ws_v1");
		assertEquals(".example.com", cookie.getDomain());
		// The value must hold only letters, digits, underscore and hyphen, so it needs no escaping
		// in a cookie header.
		assertTrue(cookie.getValue(), cookie.getValue().matches("[A-Za-z0-9_-]+"));

		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setCookies(cookie);
		WebScenario back = manager.getScenario(request, new MockHttpServletResponse());
		assertEquals("42", back.getId());
		assertEquals("首页 banner", back.getSrc());

		String value = cookie.getValue();
		MockHttpServletRequest tampered = new MockHttpServletRequest();
		// Dropping the last three characters makes the value undecodable; getScenario then answers
		// null instead of throwing.
		tampered.setCookies(new Cookie("ws_v1", value.substring(0, value.length() - 3)));
		assertNull(manager.getScenario(tampered, new MockHttpServletResponse()));

		System.clearProperty(BlowfishEncrypter.KEY_SETTING);
		// With the key cleared, the same valid cookie no longer reads back. getScenario therefore
		// depends on the key present when it runs, not when the manager was built.
		assertNull(manager.getScenario(request, new MockHttpServletResponse()));
	}

	/**
	 * An EnumBase with a Chinese message and a numeric value. The value converter writes HIGH as
	 * 2, and the message converter writes LOW as 低.
	 */
	public enum Level implements EnumBase {
		LOW("低", 1), HIGH("高", 2);

		private final String message;
		private final int value;

		Level(String message, int value) {
			this.message = message;
			this.value = value;
		}

		public String message() {
			return message;
		}

		public Number value() {
			return value;
		}
	}

	/**
	 * One field per converter under test. XStream takes each field's converter from its annotation
	 * once processAnnotations has run on this class.
	 */
	public static class Bean {
		@XStreamConverter(MoneySingleValueConverter.class)
		Money amount = new Money("12.5");
		@XStreamConverter(StandardDateConverter.class)
		Date created = DateUtils.parseDateNewFormat("2017-03-04 10:20:30");
		@XStreamConverter(YearMonthDayDateConverter.class)
		Date day = DateUtils.parseDateNewFormat("2017-03-05 00:00:00");
		@XStreamConverter(EnumBaseValueSingleValueConverter.class)
		Level level = Level.HIGH;
		@XStreamConverter(EnumBaseValueSingleValueConverter.class)
		TransDirectionEnum direction = TransDirectionEnum.I;
		@XStreamConverter(EnumBaseMessageSingleValueConverter.class)
		Level levelByMessage = Level.LOW;
		@XStreamConverter(CollectionToStringJoinConverter.class)
		List<String> tags = new java.util.ArrayList<String>(Arrays.asList("a", "b"));
		@XStreamConverter(CollectionToStringJoinConverter.class)
		java.util.Set<String> labels = new java.util.HashSet<String>(Arrays.asList("x", "y"));
		/**
		 * The LinkedHashMap keeps put order, and the map is written as prop elements that carry a
		 * key attribute.
		 */
		@XStreamConverter(MapLowerElementNameConverter.class)
		Map<String, Object> props = new LinkedHashMap<String, Object>();
	}

	@Test
	public void xstreamConvertersWriteAndReadBack() {
		Bean bean = new Bean();
		bean.props.put("name", "值");
		bean.props.put("count", 3);
		// A null value is included, and the equality check after reading back shows that the null
		// entry survives.
		bean.props.put("none", null);
		XStream xstream = new XStream();
		// XStream's security framework refuses unlisted types when reading. Allowing
		// com.obrorio.** lets fromXML rebuild Bean and its field types.
		xstream.allowTypesByWildcard(new String[] { "com.obrorio.**" });
		xstream.processAnnotations(Bean.class);
		String xml = xstream.toXML(bean);
		// Money 12.5 is written with two decimals as 12.50, and the standard date is written to
		// the second.
		assertTrue(xml, xml.contains("<amount>12.50</amount>") && xml.contains("<created>2017-03-04 10:20:30</created>"));
		// The day converter keeps only the date part. Enum values are written as numbers: HIGH
		// gives 2 and TransDirectionEnum.I gives 1.
		assertTrue(xml, xml.contains("<day>2017-03-05</day>") && xml.contains("<level>2</level>") && xml.contains("<direction>1</direction>"));
		assertTrue(xml, xml.contains("<levelByMessage>低</levelByMessage>") && xml.contains("<tags>a,b</tags>"));
		assertTrue(xml, xml.contains("<prop key=\"name\">值</prop>"));

		Bean back = (Bean) xstream.fromXML(xml);
		assertEquals("12.50", back.amount.toString());
		assertEquals(bean.created, back.created);
		assertEquals(bean.day, back.day);
		assertEquals(Level.HIGH, back.level);
		assertEquals(TransDirectionEnum.I, back.direction);
		assertEquals(Level.LOW, back.levelByMessage);
		assertEquals(Arrays.asList("a", "b"), back.tags);
		assertEquals(bean.labels, back.labels);
		assertEquals(bean.props, back.props);
		// Without a field annotation, XStreamUtils still writes Money("1") with two decimals.
		assertTrue(XStreamUtils.toXml(new Money("1")).contains("1.00"));
	}

	/**
	 * A minimal IdNameObject, giving toMap a long id and a name.
	 */
	static class Named implements IdNameObject {
		final long id;
		final String name;

		Named(long id, String name) {
			this.id = id;
			this.name = name;
		}

		public long getId() {
			return id;
		}

		public String getName() {
			return name;
		}
	}

	@Test
	public void phoneNumbersAndIdNames() {
		// false parses a landline written as country-district-number-extension, and toFormatString
		// gives the same text back.
		PhoneNumber landline = PhoneNumber.parseFromString("86-0571-88880000-123", false);
		assertEquals("0571", landline.getDistrict());
		assertEquals("123", landline.getExtension());
		assertEquals("86-0571-88880000-123", landline.toFormatString());
		// true parses a mobile number, which has only the country code and the number.
		PhoneNumber cell = PhoneNumber.parseFromString("86-13800000000", true);
		assertEquals("86-13800000000", cell.toFormatString());
		// A string that fits neither form gives null instead of an exception.
		assertNull(PhoneNumber.parseFromString("1-2-3", true));
		assertEquals("", new PhoneNumber().toFormatString());

		// Keys are the ids as strings. The duplicate id 2 keeps its first position in the key
		// order [2, 1], but its value becomes the last name seen, "c".
		Map<String, String> map = IdNameUtils.toMap(Arrays.asList(new Named(2, "b"), new Named(1, "a"), new Named(2, "c")));
		assertEquals("[2, 1]", map.keySet().toString());
		assertEquals("c", map.get("2"));
	}
}
