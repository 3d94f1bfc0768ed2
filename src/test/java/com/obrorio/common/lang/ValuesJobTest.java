/*
 * Tests value helpers: ID generation from a caller-owned counter, random splits and weighted
 * picks, small value types for percentages, dates and LDAP passwords, and SQL ordering from enums.
 * It also covers root-cause lookup, classpath resources, reflective number comparators, enum
 * comparators and MD5 hashing. Counter adapts the JDK atomic long to the project's AtomicLong
 * interface. Order serves both the SQL-order test and the enum comparator test. The threaded test
 * checks that LongDate and ShortDate parse and print correctly while four threads use them at
 * once.
 */
package com.obrorio.common.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.springframework.core.io.Resource;

import com.obrorio.common.enums.CommonErrorCodeEnum;
import com.obrorio.common.enums.SortableEnumBase;
import com.obrorio.common.enums.SqlOrderEnum;
import com.obrorio.common.enums.comparator.EnumBaseMessageComparator;
import com.obrorio.common.enums.comparator.EnumBaseValueComparator;
import com.obrorio.common.enums.comparator.SortableEnumBaseComparator;
import com.obrorio.common.lang.atomic.AtomicLong;
import com.obrorio.common.lang.comparator.NumberFieldComparator;
import com.obrorio.common.lang.comparator.NumberFieldsComparator;
import com.obrorio.common.lang.exception.BenchRuntimeException;
import com.obrorio.common.lang.hash.Md5HashFunction;
import com.obrorio.common.lang.ldap.LdapPassword;
import com.obrorio.common.lang.random.IntegerWeightItem;
import com.obrorio.common.lang.random.WeightItemRadomUtils;

public class ValuesJobTest {

	/** The caller's counter, as IdUtils expects it to be handed in. */
	static class Counter extends java.util.concurrent.atomic.AtomicLong implements AtomicLong {
		private static final long serialVersionUID = 1L;

		Counter(long value) {
			super(value);
		}
	}

	@Test
	public void idsPadTheCounterOnTheLeftAndNeverRepeat() {
		// The counter starts at 5, so the ID ends with 5 zero-padded to seven digits and contains
		// the first argument as 0007.
		AtomicLong counter = new Counter(5);
		String first = IdUtils.generateId28(7, counter);
		assertTrue(first, first.endsWith("0000005"));
		assertTrue(first.contains("0007"));
		Set<String> ids = new HashSet<String>();
		// Only the characters from first.length() - 7 onward are compared, which relies on every
		// ID having the same length. The three values give three distinct padded suffixes.
		for (long value : new long[] { 1, 10, 100 }) {
			counter.set(value);
			ids.add(IdUtils.generateId28(7, counter).substring(first.length() - 7));
		}
		assertEquals(new HashSet<String>(Arrays.asList("0000001", "0000010", "0000100")), ids);
	}

	@Test
	public void randomsAddUpAndKeepTheMinimum() {
		for (int i = 0; i < 500; i++) {
			// Ten split into three parts of at least 3 leaves one spare unit, so every run must
			// yield some ordering of 3, 3 and 4.
			List<Integer> parts = RandomUtils.getRandoms(10, 3, 3);
			assertEquals(3, parts.size());
			assertEquals(10, MathUtils.add(parts));
			for (int part : parts) {
				assertTrue(parts.toString(), part >= 3);
			}
			// The result must lie in 3 through 5.
			int value = RandomUtils.nextInt(3, 5);
			assertTrue(value >= 3 && value <= 5);
		}
		try {
			// Four parts of at least 3 need 12, which is more than 10, so the call must fail with
			// BenchRuntimeException.
			RandomUtils.getRandoms(10, 4, 3);
			throw new AssertionError("expected PARAMETER_ERROR");
		} catch (BenchRuntimeException expected) {
		}
	}

	@Test
	public void weightedPickSkipsNonPositiveWeights() {
		// A zero weight is never picked. With one positive item left, both pickers must always
		// return it, and randomByWeight returns that very instance.
		List<IntegerWeightItem<String>> items = new ArrayList<IntegerWeightItem<String>>();
		IntegerWeightItem<String> zero = new IntegerWeightItem<String>();
		zero.setObject("never");
		zero.setWeight(0);
		IntegerWeightItem<String> one = new IntegerWeightItem<String>();
		one.setObject("always");
		one.setWeight(5);
		items.add(zero);
		items.add(one);
		for (int i = 0; i < 20; i++) {
			assertEquals("always", RandomUtils.random(items).getObject());
			assertSame(one, WeightItemRadomUtils.randomByWeight(items));
		}
	}

	@Test
	public void smallValues() {
		// 1 of 4 is 25, printed with two decimals and a percent sign. A null value prints as null.
		assertEquals("25.00%", Percentage.cal(1, 4).toString(2));
		assertNull(new Percentage(null).toString(1));
		assertEquals("2017-01-02 03:04:05", new LongDate("2017-01-02 03:04:05").toString());
		assertEquals("20170102", new ShortDate("20170102").toString());
		// LongDate needs zero-padded fields and digits in every time slot, and ShortDate rejects a
		// dashed date.
		for (String bad : new String[] { "2017-1-2 3:4:5", "2017-01-02 xx:04:05" }) {
			try {
				new LongDate(bad);
				throw new AssertionError(bad);
			} catch (BenchRuntimeException expected) {
			}
		}
		try {
			new ShortDate("2017-01-02");
			throw new AssertionError("expected ILLEGAL_DATE_FORMAT");
		} catch (BenchRuntimeException expected) {
		}
		// A braced prefix gives the algorithm name, and toString keeps the whole text. A password
		// with no prefix prints unchanged.
		LdapPassword tagged = new LdapPassword("{SSHA}abc=");
		assertEquals("SSHA", tagged.getAlgorithm());
		assertEquals("{SSHA}abc=", tagged.toString());
		assertEquals("plain", new LdapPassword("plain").toString());
	}

	/**
	 * One enum drives both getSqlOrder and the comparators. sqlOrder turns NAME_ASC into name asc.
	 * value() is ten times sort, so NAME_ASC is 20 and ID_DESC is 10, while sortValue puts ID_DESC
	 * (1) before NAME_ASC (2).
	 */
	enum Order implements SqlOrderEnum, SortableEnumBase {
		NAME_ASC("名称", 2), ID_DESC("编号", 1);

		private final String message;
		private final int sort;

		Order(String message, int sort) {
			this.message = message;
			this.sort = sort;
		}

		public String sqlOrder() {
			return name().replace('_', ' ').toLowerCase();
		}

		public String message() {
			return message;
		}

		public Number value() {
			return sort * 10;
		}

		public int sortValue() {
			return sort;
		}
	}

	@Test
	public void sqlOrdersRootCausesAndResources() throws Exception {
		// Output follows the input list order, not the sort values, and null gives an empty list.
		assertEquals(Arrays.asList("name asc", "id desc"), SqlUtils.getSqlOrder(Arrays.asList(Order.values())));
		assertTrue(SqlUtils.getSqlOrder(null).isEmpty());

		IOException root = new IOException("root");
		// The cause chain is followed down to the innermost throwable, and null input gives null.
		assertSame(root, ExceptionUtils.getRootCause(new RuntimeException(new IllegalStateException(root))));
		assertNull(ExceptionUtils.getRootCause(null));

		// The leading-slash path must resolve to an existing resource. The classpath* search for
		// properties files under the package must find at least one.
		assertTrue(ResourceUtils.getResource("/com/obrorio/common/mime.properties").exists());
		Resource[] found = ResourceUtils.getResources("classpath*:com/obrorio/common", "properties", true);
		assertTrue(found.length >= 1);
	}

	/**
	 * Holds an int and a long read through getters, so the comparators meet two numeric types.
	 * toString prints a:b, which makes the sorted order easy to assert.
	 */
	public static class Item {
		private final int a;
		private final long b;

		public Item(int a, long b) {
			this.a = a;
			this.b = b;
		}

		public int getA() {
			return a;
		}

		public long getB() {
			return b;
		}

		public String toString() {
			return a + ":" + b;
		}
	}

	/**
	 * Declares no fields of its own, so sorting by a needs the comparator to find a through Item.
	 */
	public static class SubItem extends Item {
		public SubItem(int a) {
			super(a, 0);
		}
	}

	@Test
	public void datesParseAndPrintOnManyThreadsAtOnce() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<Boolean>> results = new ArrayList<Future<Boolean>>();
		for (int t = 1; t <= 4; t++) {
			// Each thread gets its own strings; for t=1 these are 2011-01-11 01:01:01 and
			// 20110111. Any mix-up between threads shows as a mismatch.
			String longText = "201" + t + "-0" + t + "-1" + t + " 0" + t + ":0" + t + ":0" + t;
			String shortText = "201" + t + "0" + t + "1" + t;
			results.add(pool.submit(() -> {
				// Returns false on the first mismatch. Anything thrown inside the task is rethrown
				// by result.get below.
				for (int i = 0; i < 5000; i++) {
					if (!longText.equals(new LongDate(longText).toString()) || !shortText.equals(new ShortDate(shortText).toString())) {
						return false;
					}
				}
				return true;
			}));
		}
		try {
			for (Future<Boolean> result : results) {
				assertTrue(result.get());
			}
		} finally {
			// shutdown in finally lets the pool threads end even when an assertion fails.
			pool.shutdown();
		}
	}

	@Test
	public void sortingByNumericFieldsAndEnums() {
		List<Item> items = new ArrayList<Item>(Arrays.asList(new Item(2, 1), new Item(1, 5), new Item(2, 0)));
		// Descending on a puts one of the two items with a=2 first.
		Collections.sort(items, new NumberFieldComparator<Item>("a", false));
		assertEquals(2, items.get(0).getA());
		// Ascending on a, with b breaking ties, gives 1:5, 2:0, 2:1.
		Collections.sort(items, new NumberFieldsComparator<Item>(new String[] { "a", "b" }, true));
		assertEquals("[1:5, 2:0, 2:1]", items.toString());
		// a field the class inherits
		List<Item> subItems = new ArrayList<Item>(Arrays.asList(new SubItem(3), new SubItem(1), new SubItem(2)));
		Collections.sort(subItems, new NumberFieldComparator<Item>("a", true));
		assertEquals("[1:0, 2:0, 3:0]", subItems.toString());

		List<Order> orders = new ArrayList<Order>(Arrays.asList(Order.values()));
		// Ascending by sortValue puts ID_DESC (1) first, and descending by value puts NAME_ASC
		// (20) first. The message sort is checked only for keeping both entries.
		Collections.sort(orders, SortableEnumBaseComparator.ASC_INSTANCE);
		assertEquals(Order.ID_DESC, orders.get(0));
		Collections.sort(orders, EnumBaseValueComparator.DESC_INSTANCE);
		assertEquals(Order.NAME_ASC, orders.get(0));
		Collections.sort(orders, EnumBaseMessageComparator.ASC_INSTANCE);
		assertEquals(2, orders.size());
	}

	@Test
	public void md5HashIsStablePerKey() {
		Md5HashFunction hash = new Md5HashFunction();
		// The same key hashes equal across calls and equals HashUtils.md5Hash. The two different
		// keys here hash differently.
		assertEquals(hash.hash("user-42"), hash.hash("user-42"));
		assertEquals(hash.hash("user-42"), HashUtils.md5Hash("user-42"));
		assertNotEquals(hash.hash("user-42"), hash.hash("user-43"));
		assertEquals(CommonErrorCodeEnum.ILLEGAL_DATE_FORMAT.name(), "ILLEGAL_DATE_FORMAT");
	}
}
