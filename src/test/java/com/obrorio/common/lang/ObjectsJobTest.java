/*
 * Exercises serialization, chart marshalling, expression lookup, captcha rendering, data-object
 * helpers, field-to-map conversion and list joining by pushing small fixture objects through each
 * helper and asserting on what comes back. Payload is the shared input for the serialization and
 * OGNL tests. OrderDO and ChildDO carry DBColumn annotations for the column scan, and TextField
 * and Joined give the field and formatter tests their inputs. The Hessian factory added in
 * serializationRoundTrips is checked only through the serialize call that follows it in the same
 * test.
 */
package com.obrorio.common.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;
import org.renterio.common.utils.SerializableHelper;

import com.caucho.hessian.io.AbstractSerializerFactory;
import com.caucho.hessian.io.Deserializer;
import com.caucho.hessian.io.Serializer;
import com.google.code.kaptcha.impl.DefaultKaptcha;
import com.google.code.kaptcha.util.Config;
import com.obrorio.common.OgnlHelper;
import com.obrorio.common.charts.fusioncharts.multiseries.MultiSeriesLineChart;
import com.obrorio.common.dal.LongIdDO;
import com.obrorio.common.dal.LongIdDOHelper;
import com.obrorio.common.dal.annotations.DBColumn;
import com.obrorio.common.dal.utils.DataDOUtils;
import com.obrorio.common.jaxb.JAXBUtils;
import com.obrorio.common.kaptcha.NoGimpy;
import com.obrorio.common.lang.data.field.AbstractField;
import com.obrorio.common.lang.data.field.AbstractValueField;
import com.obrorio.common.lang.data.field.MultipleField;
import com.obrorio.common.lang.data.field.utils.FieldUtils;
import com.obrorio.common.lang.string.formatter.map.annotations.StringJoiner;
import com.obrorio.common.lang.string.formatter.string.impl.ListToStringFormatter;

public class ObjectsJobTest {

	/**
	 * Serializable fixture holding a non-ASCII string and a list, so one round trip checks both
	 * character data and a collection. The fixed-size Arrays.asList view is copied into an
	 * ArrayList, so the field holds a plain ArrayList.
	 */
	public static class Payload implements Serializable {
		private static final long serialVersionUID = 1L;
		public String name = "名字";
		public List<Integer> values = new ArrayList<Integer>(Arrays.asList(1, 2));
	}

	/**
	 * Empty serializable type that nothing else in the test serializes, so the assertion can see
	 * the added factory being asked about it.
	 */
	public static class Fresh implements Serializable {
		private static final long serialVersionUID = 1L;
	}

	@Test
	public void serializationRoundTrips() throws Exception {
		// Hessian round trip: serialize to bytes, read them back, and check that both the
		// non-ASCII string and the list survive.
		Payload hessian = (Payload) HessianSerializeUtil.deserialize(HessianSerializeUtil.serialize(new Payload()));
		assertEquals("名字", hessian.name);
		assertEquals(Arrays.asList(1, 2), hessian.values);

		// The same round trip through Java serialization. isSerializable must accept the
		// Serializable Payload and reject a plain Object.
		Payload java = (Payload) SerializableHelper.deserialize(SerializableHelper.serialize(new Payload()));
		assertEquals(Arrays.asList(1, 2), java.values);
		assertTrue(SerializableHelper.isSerializable(new Payload()));
		assertFalse(SerializableHelper.isSerializable(new Object()));

		// Records every class the added factory is asked about. Both methods return null, so the
		// factory supplies no serializer of its own; the assertion only needs the lookup to reach
		// it.
		final List<Class<?>> asked = new ArrayList<Class<?>>();
		HessianSerializeUtil.addSerializerFactory(new AbstractSerializerFactory() {
			public Serializer getSerializer(Class cl) {
				asked.add(cl);
				return null;
			}

			public Deserializer getDeserializer(Class cl) {
				return null;
			}
		});
		// Serializing a Fresh after registration must consult the added factory for Fresh.class.
		HessianSerializeUtil.serialize(new Fresh());
		assertTrue(asked.contains(Fresh.class));
	}

	@Test
	public void multiSeriesChartMarshalsWithIntegerFlags() {
		// Boolean flags set on the chart are expected in the XML as 1 and 0 attributes, not as
		// true and false.
		MultiSeriesLineChart chart = new MultiSeriesLineChart();
		chart.setCaption("访问量");
		chart.setShowValues(Boolean.TRUE);
		chart.setAnimation(Boolean.FALSE);
		MultiSeriesLineChart.Categories categories = new MultiSeriesLineChart.Categories();
		MultiSeriesLineChart.Categories.Category category = new MultiSeriesLineChart.Categories.Category();
		category.setLabel("一月");
		categories.getCategoryOrVLine().add(category);
		chart.setCategories(categories);
		MultiSeriesLineChart.Dataset dataset = new MultiSeriesLineChart.Dataset();
		dataset.setSeriesName("PV");
		MultiSeriesLineChart.Dataset.Set set = new MultiSeriesLineChart.Dataset.Set();
		set.setValue(3.5f);
		dataset.getSet().add(set);
		chart.getDataset().add(dataset);

		String xml = JAXBUtils.marshal(chart, "UTF-8", false);
		assertTrue(xml, xml.contains("showValues=\"1\"") && xml.contains("animation=\"0\""));
		assertTrue(xml, xml.contains("caption=\"访问量\""));
		// (?s) lets .* cross line breaks before the chart element. The rest must be one unbroken
		// run with no whitespace between tags: categories before dataset, and the float 3.5
		// printed as 3.5.
		assertTrue(xml, xml.matches("(?s).*<chart [^>]*><categories><category label=\"一月\"/></categories>"
				+ "<dataset seriesName=\"PV\"><set value=\"3.5\"/></dataset></chart>"));
		// An object JAXB cannot bind gives null rather than an exception.
		assertNull(JAXBUtils.marshal(new Object(), "UTF-8", false));
	}

	@Test
	public void ognlReadsAndCachesExpressions() throws Exception {
		Map<String, Object> root = new HashMap<String, Object>();
		root.put("order", new Payload());
		// Paths are evaluated against a map root, where order resolves to the map entry. size()
		// shows that method calls work inside expressions.
		assertEquals("名字", OgnlHelper.getInstance().getValue("order.name", root));
		assertEquals(2, OgnlHelper.getInstance().getValue("order.values.size()", root));
		// The same expression text is evaluated a second time, so it must give the same result
		// whether or not the parsed form is reused.
		assertEquals(2, OgnlHelper.getInstance().getValue("order.values.size()", root));
	}

	@Test
	public void captchaWithoutDistortion() {
		// Headless mode is set before any AWT image work, so rendering needs no display.
		System.setProperty("java.awt.headless", "true");
		Properties properties = new Properties();
		// Only the distortion stage is replaced, by NoGimpy. Every other setting keeps the Kaptcha
		// default, which the 200 by 50 size checks below depend on.
		properties.setProperty("kaptcha.obscurificator.impl", NoGimpy.class.getName());
		DefaultKaptcha kaptcha = new DefaultKaptcha();
		kaptcha.setConfig(new Config(properties));
		BufferedImage image = kaptcha.createImage("ab12");
		assertEquals(200, image.getWidth());
		assertEquals(50, image.getHeight());
		BufferedImage base = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);
		// NoGimpy returns the very image it is given, so distortion does nothing.
		assertSame(base, new NoGimpy().getDistortedImage(base));
	}

	/**
	 * Data object with one DBColumn-annotated field and one plain field. Only the annotated field
	 * may show up in the column map.
	 */
	public static class OrderDO implements LongIdDO {
		private long id;
		@DBColumn(name = "GMT_CREATE", nullable = false, dataDefault = "", dataLength = 7, dataType = "DATE",
				dataPrecision = 0, dataScale = 0, comments = "创建时间")
		private String gmtCreate;
		private String noColumn;

		OrderDO(long id) {
			this.id = id;
		}

		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}
	}

	/**
	 * Inherits gmtCreate and adds amount, so the scan must also walk superclass fields. That gives
	 * two columns in total, with noColumn excluded.
	 */
	public static class ChildDO extends OrderDO {
		@DBColumn(name = "AMOUNT", nullable = true, dataDefault = "0", dataLength = 22, dataType = "NUMBER",
				dataPrecision = 10, dataScale = 2, comments = "金额")
		private String amount;

		ChildDO() {
			super(0);
		}
	}

	@Test
	public void dataObjectsByIdAndTheirColumns() {
		List<OrderDO> orders = Arrays.asList(new OrderDO(3), new OrderDO(5));
		// getIds keeps list order. getById returns the same instance, or null for an id that is
		// not in the list, and getIds(null) gives an empty list.
		assertEquals(Arrays.asList(3L, 5L), LongIdDOHelper.getIds(orders));
		assertSame(orders.get(1), LongIdDOHelper.getById(orders, 5));
		assertNull(LongIdDOHelper.getById(orders, 4));
		assertTrue(LongIdDOHelper.getIds(null).isEmpty());

		// The column map is keyed by Java field name, with the DBColumn annotation as the value.
		Map<String, DBColumn> columns = DataDOUtils.getDBColumns(ChildDO.class);
		assertEquals(2, columns.size());
		assertEquals("AMOUNT", columns.get("amount").name());
		assertEquals("GMT_CREATE", columns.get("gmtCreate").name());
	}

	/**
	 * String-valued field built from a name and a value, used as the leaf type in the map and JSON
	 * tests.
	 */
	static class TextField extends AbstractValueField<String> {
		TextField(String name, String value) {
			super(name, value);
		}
	}

	@Test
	public void typedFieldsToMapAndJson() throws Exception {
		List<AbstractField> address = new ArrayList<AbstractField>();
		address.add(new TextField("city", "杭州"));
		List<AbstractField> fields = new ArrayList<AbstractField>();
		fields.add(new TextField("name", "n"));
		fields.add(new MultipleField("address", address));
		// A MultipleField nests its children as a map, so address becomes a map that holds city.
		Map<String, Object> map = FieldUtils.toMap(fields);
		assertEquals("n", map.get("name"));
		assertEquals("杭州", ((Map<?, ?>) map.get("address")).get("city"));
		// The JSON form, parsed back with Jackson, equals the map form, so the two conversions
		// agree.
		assertEquals(map, new com.fasterxml.jackson.databind.ObjectMapper().readValue(FieldUtils.toJsonString(fields), Map.class));
		// A null field list gives null, not an empty map.
		assertNull(FieldUtils.toMap(null));
	}

	/**
	 * plain has no annotation and joins with a comma. piped is marked with StringJoiner("|").
	 */
	static class Joined {
		List<String> plain;
		@StringJoiner("|")
		List<String> piped;
	}

	@Test
	public void listFieldsJoinWithTheirSeparator() throws Exception {
		List<String> values = Arrays.asList("a", "b");
		ListToStringFormatter formatter = new ListToStringFormatter();
		// The formatter reads the separator from the Field it is passed, so the same list gives
		// a,b or a|b.
		assertEquals("a,b", formatter.format(Joined.class.getDeclaredField("plain"), values));
		assertEquals("a|b", formatter.format(Joined.class.getDeclaredField("piped"), values));
	}
}
