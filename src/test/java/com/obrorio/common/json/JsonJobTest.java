/*
 * Checks the JSON layer: annotation-driven bean serialization through JsonUtils and
 * JSONSerializer, FusionCharts output, the JSON reading helpers, the streaming JSONStringer, the
 * && and ! regex matcher, the IP lookup client against a local stub, and the string parameter
 * converters. Order and OnlyIncluded are fixture beans in which each field carries one annotation,
 * and the tests assert the key and value each one yields. The IP test changes the static service
 * URL of SinaIpSeeker and sets it back at the end.
 */
package com.obrorio.common.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONNull;
import net.sf.json.JSONObject;

import org.junit.Test;

import com.obrorio.common.charts.fusioncharts.FusionChart;
import com.obrorio.common.charts.fusioncharts.Style;
import com.obrorio.common.charts.fusioncharts.TrendLines;
import com.obrorio.common.ipseek.IpLocation;
import com.obrorio.common.ipseek.SinaIpSeeker;
import com.obrorio.common.json.annotation.MapExtend;
import com.obrorio.common.json.converter.Converter;
import com.obrorio.common.json.converter.impl.BooleanToIntConverter;
import com.obrorio.common.json.converter.impl.ToStringConverter;
import com.obrorio.common.json.regexp.RegexpMatcherEntryOpAnd;
import com.obrorio.common.json.user.LowerCaseName;
import com.obrorio.common.json.user.LowerCaseValue;
import com.obrorio.common.json.user.MatchExpression;
import com.obrorio.common.json.user.MoneyLevelString;
import com.obrorio.common.json.user.ScriptDateFormat;
import com.obrorio.common.json.user.ScriptExclude;
import com.obrorio.common.json.user.ScriptFieldMode;
import com.obrorio.common.json.user.ScriptFieldModeEnum;
import com.obrorio.common.json.user.ScriptInclude;
import com.obrorio.common.json.user.ScriptMethod;
import com.obrorio.common.json.user.ScriptName;
import com.obrorio.common.json.util.JSONStringer;
import com.obrorio.common.lang.JsonUtils;
import com.obrorio.common.lang.parameter.converter.CommonParameterValueConverter;
import com.obrorio.common.lang.parameter.converter.JsonParameterValueConverter;
import com.obrorio.common.lang.parameter.converter.PropertiesParameterValueConverter;
import com.obrorio.stubs.IpLookupServiceStub;

public class JsonJobTest {

	/**
	 * The expected output is key order_no, key buyername, value "paid", no password, created as
	 * 2017-03-04, amount as "12.35", weight as "15", paid as 1, code as "7", plain unchanged and a
	 * summary key: ten keys in all.
	 */
	public static class Order {
		@ScriptName("order_no")
		private String orderNo = "A1";
		@LowerCaseName
		private String buyerName = "Bob";
		@LowerCaseValue
		private String status = "PAID";
		@ScriptExclude
		private String password = "secret";
		@ScriptDateFormat("yyyy-MM-dd")
		private Date created;
		@MoneyLevelString
		private double amount = 12.345;
		/**
		 * The first group is kept, so "15kg" gives "15"; a value that does not match gives null.
		 */
		@MatchExpression("(\\d+)kg")
		private String weight = "15kg";
		@Converter(BooleanToIntConverter.class)
		private boolean paid = true;
		@Converter(ToStringConverter.class)
		private Long code = 7L;
		private String plain = "p";

		/**
		 * Sets created to local midnight on March 4 2017, which the date format prints as
		 * 2017-03-04.
		 */
		public Order() {
			Calendar calendar = Calendar.getInstance();
			calendar.clear();
			calendar.set(2017, Calendar.MARCH, 4);
			created = calendar.getTime();
		}

		public String getOrderNo() { return orderNo; }
		public String getBuyerName() { return buyerName; }
		public String getStatus() { return status; }
		public String getPassword() { return password; }
		public Date getCreated() { return created; }
		public double getAmount() { return amount; }
		public String getWeight() { return weight; }
		public boolean isPaid() { return paid; }
		public Long getCode() { return code; }
		public String getPlain() { return plain; }

		/**
		 * Adds a "summary" key that holds this method's result.
		 */
		@ScriptMethod
		public String summary() {
			return orderNo + "/" + buyerName;
		}
	}

	@ScriptFieldMode(ScriptFieldModeEnum.INCLUDE)
	@LowerCaseName
	public static class OnlyIncluded {
		@ScriptInclude
		private String shown = "s";
		private String hidden = "h";

		public String getShown() { return shown; }
		public String getHidden() { return hidden; }
	}

	/**
	 * Serializing this map directly yields both its entries and the getter value "extra".
	 */
	@MapExtend
	public static class ExtendedMap extends HashMap<String, Object> {
		private static final long serialVersionUID = 1L;
		public String getExtra() { return "e"; }
	}

	@Test
	public void beanToJsonHonoursEachAnnotation() {
		JSONObject json = JSONObject.fromObject(JsonUtils.toJsonString(new Order()));
		assertEquals("A1", json.get("order_no"));
		assertEquals("Bob", json.get("buyername"));
		assertEquals("paid", json.get("status"));
		assertFalse(json.containsKey("password"));
		assertEquals("2017-03-04", json.get("created"));
		assertEquals("12.35", json.get("amount"));
		assertEquals("15", json.get("weight"));
		assertEquals(1, json.get("paid"));
		assertEquals("7", json.get("code"));
		assertEquals("p", json.get("plain"));
		assertEquals("A1/Bob", json.get("summary"));
		assertEquals(10, json.size());
	}

	@Test
	public void annotationRulesNestInMapsListsAndModes() {
		Map<String, Object> root = new LinkedHashMap<String, Object>();
		root.put("items", Arrays.asList(new OnlyIncluded()));
		ExtendedMap extended = new ExtendedMap();
		extended.put("k", "v");
		root.put("ext", extended);
		JSONObject json = JSONObject.fromObject(JsonUtils.toJsonString(root));
		// Inside the list, the bean still follows its annotations and gives only shown.
		assertEquals("{\"shown\":\"s\"}", json.getJSONArray("items").getJSONObject(0).toString());
		assertEquals("v", json.getJSONObject("ext").get("k"));

		JSONObject top = (JSONObject) JSONSerializer.toJSON(extended);
		assertEquals("v", top.get("k"));
		assertEquals("e", top.get("extra"));

		Order order = new Order();
		// "heavy" does not match (\d+)kg, so weight is written as JSON null, and so is the null
		// date.
		order.weight = "heavy";
		order.created = null;
		json = (JSONObject) JSONSerializer.toJSON(order);
		assertTrue(json.get("weight") instanceof JSONNull);
		assertTrue(json.get("created") instanceof JSONNull);
	}

	@Test
	public void fusionChartJson() {
		FusionChart chart = new FusionChart();
		// true is written as 1; the false case below gives 0.
		chart.getProperties().setShowvalues(true);
		Style style = new Style();
		Map<String, Object> definition = new LinkedHashMap<String, Object>();
		definition.put("name", "font1");
		style.setDefinitionList(Collections.singletonList(definition));
		style.setApplicationList(new ArrayList<Map<String, Object>>());
		chart.setStyle(style);
		TrendLines trendLines = new TrendLines();
		Map<String, Object> line = new LinkedHashMap<String, Object>();
		line.put("startvalue", 10);
		line.put("displayvalue", "平均");
		trendLines.setLineList(Collections.singletonList(line));
		chart.setTrendLines(trendLines);

		JSONObject json = JSONObject.fromObject(chart.toJSONString());
		assertEquals(1, json.getJSONObject("chart").get("showvalues"));
		// The style object is written under "styles" and not under its property name "style".
		assertFalse(json.containsKey("style"));
		assertEquals("font1", json.getJSONObject("styles").getJSONArray("definition").getJSONObject(0).get("name"));
		// An empty application list still gives an empty array.
		assertEquals(0, json.getJSONObject("styles").getJSONArray("application").size());
		JSONArray trend = json.getJSONArray("trendlines");
		assertEquals("平均", trend.getJSONObject(0).getJSONArray("line").getJSONObject(0).get("displayvalue"));

		chart.getProperties().setShowvalues(false);
		assertEquals(0, JSONObject.fromObject(chart.toJSONString()).getJSONObject("chart").get("showvalues"));
	}

	@Test
	public void parseJsonTextAndReadIt() {
		JSONObject json = (JSONObject) JSONSerializer.toJSON("{\"a\":{\"b\":1},\"list\":[1,2],\"s\":\"x\"}", null);
		assertEquals(1, JsonUtils.getJSONObject(json, "a").get("b"));
		assertEquals(2, JsonUtils.getJSONArray(json, "list").size());
		assertNull(JsonUtils.getJSONObject(json, "missing"));
		assertEquals("x", JsonUtils.toMap(json).get("s"));
		// toMap turns a nested object into its JSON text.
		assertEquals("{\"b\":1}", JsonUtils.toMap(json).get("a"));
		assertTrue(JsonUtils.newJSONObject().isEmpty());
	}

	@Test
	public void streamBuiltJson() {
		assertEquals("{\"k\":1,\"l\":[true]}",
				new JSONStringer().object().key("k").value(1).key("l").array().value(true).endArray().endObject().toString());
		JSONStringer unfinished = new JSONStringer();
		unfinished.object();
		// An object that was opened and never closed gives null instead of partial text.
		assertNull(unfinished.toString());
	}

	@Test
	public void regexpAndNotMatching() {
		// The text is split on && into patterns, a leading ! negates one, and a match needs every
		// pattern to hold; org.A already fails the first.
		RegexpMatcherEntryOpAnd opAnd = RegexpMatcherEntryOpAnd.parse("com\\..*&&!com\\.test\\..*");
		assertTrue(opAnd.match("com.obrorio.A"));
		assertFalse(opAnd.match("com.test.A"));
		assertFalse(opAnd.match("org.A"));
		// An empty expression yields no matcher at all.
		assertNull(RegexpMatcherEntryOpAnd.parse(""));

		// A single & inside a pattern is not a separator, so this still makes two entries.
		opAnd = RegexpMatcherEntryOpAnd.parse("R&D-\\d+&&!.*-0");
		assertEquals(2, opAnd.getEntries().size());
		assertTrue(opAnd.match("R&D-12"));
		assertFalse(opAnd.match("R&D-0"));
	}

	@Test
	public void ipLocationFromTheLookupService() throws Exception {
		Map<String, String> record = new HashMap<String, String>();
		record.put("country", "中国");
		record.put("province", "浙江");
		record.put("city", "杭州");
		record.put("district", "");
		record.put("type", "");
		record.put("desc", "");
		record.put("isp", "电信");
		record.put("start", "1.2.3.0");
		record.put("end", "1.2.3.255");
		IpLookupServiceStub service = new IpLookupServiceStub(Collections.singletonMap("1.2.3.4", record));
		try {
			// The static service URL changes for every caller, and the last line sets it back.
			SinaIpSeeker.setServiceUrl(service.getUrl());
			IpLocation location = SinaIpSeeker.getIpLocation("1.2.3.4");
			assertEquals("中国", location.getCountry());
			assertEquals("杭州", location.getCity());
			assertEquals("电信", location.getIsp());
			assertEquals("1.2.3.0", location.getIpStart());
			assertEquals("1.2.3.255", location.getIpEnd());
			assertNull(SinaIpSeeker.getIpLocation("9.9.9.9"));
		} finally {
			service.stop();
		}
		// The stub is stopped but still set as the URL, so the lookup fails and gives null without
		// reaching the real service.
		assertNull(SinaIpSeeker.getIpLocation("1.2.3.4"));
		SinaIpSeeker.setServiceUrl(SinaIpSeeker.URL);
	}

	@Test
	public void stringParametersToValues() {
		Object json = new JsonParameterValueConverter().convertValue("{\"a\":[1]}", null);
		assertEquals(1, ((JSONObject) json).getJSONArray("a").get(0));
		@SuppressWarnings("unchecked")
		Map<String, String> properties = (Map<String, String>) new PropertiesParameterValueConverter().convertValue("a=1\nb=2", null);
		assertEquals("2", properties.get("b"));
		assertEquals("raw", new CommonParameterValueConverter().convertValue("raw", null));
		assertEquals("raw", new CommonJSONString("raw").toJSONString());
		// The raw text "[1]" goes into the output as an array and not as a quoted string.
		assertEquals("{\"v\":[1]}", JSONObject.fromObject(Collections.singletonMap("v", new CommonJSONString("[1]"))).toString());
	}
}
