/*
 * Maps an annotated Order class to and from XML and flat maps through XMapHolder. Members are
 * bound from attributes ("@"), element text ("."), lists, and maps keyed by an attribute or a
 * child element. One member comes from a declared parent class and one is set through a setter.
 * The XML tests register Order before loading or writing, and the map tests load straight into the
 * given class.
 */
package com.obrorio.common.lang.xmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.renterio.common.xmap.annotation.XNode;
import org.renterio.common.xmap.annotation.XNodeList;
import org.renterio.common.xmap.annotation.XNodeMap;
import org.renterio.common.xmap.annotation.XObject;

public class XMapJobTest {

	public enum Level {
		LOW, HIGH
	}

	@XObject("item")
	public static class Item {
		@XNode("@sku")
		String sku;
		@XNode(".")
		String title;
	}

	@XObject("base")
	public static class Base {
		@XNode("owner")
		String owner;
	}

	/**
	 * order makes id and level come first when writing. xParent brings in Base's owner mapping, so
	 * the inherited field is read and written too.
	 */
	@XObject(value = "order", order = { "id", "level" }, xParent = Base.class)
	public static class Order extends Base {
		@XNode("@id")
		long id;
		@XNode(value = "note", trim = false, cdata = true)
		String note;
		@XNode("level")
		Level level;
		@XNodeList(value = "tags/tag", type = List.class, componentType = String.class)
		List<String> tags;
		@XNodeList(value = "items/item", type = ArrayList.class, componentType = Item.class)
		List<Item> items;
		// The key comes from the qty attribute, converted to Integer, and the element text is
		// converted to Double, so "8" becomes 8.0.
		@XNodeMap(value = "prices/price", key = "@qty", type = Map.class, componentType = Double.class, keyType = Integer.class)
		Map<Integer, Double> prices;
		@XNodeMap(value = "steps/step", key = "no", keyType = Integer.class, type = TreeMap.class, componentType = String.class)
		Map<Integer, String> steps;
		int amount;

		// The annotation is on the setter, not the field, so the loader assigns amount by calling
		// this method.
		@XNode("amount")
		public void setAmount(int amount) {
			this.amount = amount * 1;
		}

		public int getAmount() {
			return amount;
		}
	}

	/**
	 * The note holds escaped angle brackets and spaces at both ends. A tag holds " x ", which the
	 * default trimming turns into "x", in contrast to the untrimmed note.
	 */
	private static final String XML = "<order id=\"7\"><note>  a &lt;b&gt; </note><level>HIGH</level>"
			+ "<tags><tag> x </tag><tag>y</tag></tags>"
			+ "<items><item sku=\"s1\">书</item><item sku=\"s2\">笔</item></items>"
			+ "<prices><price qty=\"1\">9.5</price><price qty=\"10\">8</price></prices>"
			+ "<steps><step><no>3</no>pick</step><step><no>20</no>pack</step></steps>"
			+ "<owner>王</owner><amount>3</amount></order>";

	/**
	 * These assertions are shared by the first load and the reload. The note is checked separately
	 * because its exact spacing is what the CDATA round trip must keep.
	 */
	private static void check(Order order) {
		assertEquals(7L, order.id);
		assertEquals(Level.HIGH, order.level);
		assertEquals(Arrays.asList("x", "y"), order.tags);
		assertEquals(2, order.items.size());
		assertEquals("s2", order.items.get(1).sku);
		assertEquals("笔", order.items.get(1).title);
		assertEquals(Double.valueOf(9.5), order.prices.get(1));
		assertEquals(Double.valueOf(8), order.prices.get(10));
		assertEquals("{3=pick, 20=pack}", String.valueOf(order.steps));
		assertEquals("王", order.owner);
		assertEquals(3, order.amount);
	}

	@Test
	public void xmlLoadsWritesAndLoadsAgain() throws Exception {
		XMapHolder.register(Order.class);
		Order order = (Order) XMapHolder.load(XML);
		check(order);
		assertEquals("  a <b> ", order.note);

		String xml = XMapHolder.asXml(order, "UTF-8", null);
		assertTrue(xml, xml.contains("<![CDATA[  a <b> ]]>"));
		Order again = (Order) XMapHolder.load(xml);
		check(again);
		assertEquals("  a <b> ", again.note);

		String onlyId = XMapHolder.asXml(order, "UTF-8", Arrays.asList("id", "owner"));
		assertTrue(onlyId, onlyId.contains("id=\"7\"") && onlyId.contains("<owner>王</owner>"));
		assertTrue(onlyId, !onlyId.contains("<tags>"));
	}

	@Test
	public void orderPutsListedMembersFirst() throws Exception {
		XMapHolder.register(Order.class);
		Order order = (Order) XMapHolder.load(XML);
		String xml = XMapHolder.asXml(order, "GBK", null);
		assertTrue(xml, xml.contains("encoding=\"GBK\""));
		int level = xml.indexOf("<level>");
		// Level is listed in order, so it comes before amount and note, which are not listed.
		assertTrue(xml, level < xml.indexOf("<amount>") && level < xml.indexOf("<note>"));
		assertTrue(xml, xml.indexOf("<amount>") < xml.indexOf("<items>"));
	}

	@Test
	public void objectsLoadFromAMap() throws Exception {
		Map<String, Object> item = new HashMap<String, Object>();
		item.put("@sku", "s9");
		item.put(".", "纸");
		Map<String, Object> prices = new LinkedHashMap<String, Object>();
		prices.put("1", "9.5");
		prices.put("10", 8.0);
		Map<String, Object> map = new HashMap<String, Object>();
		// Each key is the prefix "o." plus the member's path. Lists may be given as an array or a
		// List of maps keyed by the item's own paths. Map members take a map whose values may be
		// strings or numbers and are converted.
		map.put("o.@id", "7");
		map.put("o.level", "HIGH");
		map.put("o.tags/tag", new String[] { "x", "y" });
		map.put("o.items/item", Arrays.asList(item, item));
		map.put("o.prices/price", prices);
		map.put("o.owner", "王");
		map.put("o.amount", 3);
		Order order = XMapHolder.getXMap().load(map, "o.", Order.class);
		assertEquals(Arrays.asList("x", "y"), order.tags);
		assertEquals("纸", order.items.get(0).title);
		assertEquals(Double.valueOf(9.5), order.prices.get(1));
		assertEquals(Level.HIGH, order.level);
		assertEquals(3, order.amount);
		assertEquals(7L, order.id);
		assertEquals("王", order.owner);
		// An empty map still gives an Order, with members that are not supplied left at their
		// defaults, so level is null.
		assertNull(XMapHolder.load(new HashMap<String, Object>(), Order.class).level);
	}

	@Test
	public void badInputFails() throws Exception {
		XMapHolder.register(Order.class);
		try {
			// An enum text that matches no constant must fail, as must a root element that was
			// never registered.
			XMapHolder.load(XML.replace("HIGH", "MIDDLE"));
			fail("an unknown enum constant must fail");
		} catch (IllegalArgumentException expected) {
		}
		try {
			XMapHolder.load("<unknown/>");
			fail("an unregistered root must fail");
		} catch (IllegalArgumentException expected) {
		}
	}
}
