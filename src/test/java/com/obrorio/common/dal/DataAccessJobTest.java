/*
 * Tests the paging and section-count helpers of the data layer. One test drives a pageable query
 * request through its page-size, page-count and current-page rules. Another groups rows of an
 * in-memory H2 table by age band and folds them into counts keyed by IntSectionCountEntry. The
 * last builds date sections that step back from now and checks their order and bounds.
 */
package com.obrorio.common.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.obrorio.common.dal.model.count.DateSectionCountEntry;
import com.obrorio.common.dal.model.count.IntSectionCountEntry;
import com.obrorio.common.dal.model.count.comparator.DateSectionCountEntryComparator;
import com.obrorio.common.dal.model.count.comparator.IntSectionCountEntryComparator;
import com.obrorio.common.dal.model.count.utils.SectionCountEntryUtils;
import com.obrorio.common.dal.page.AbstractPageableQueryRequest;
import com.obrorio.common.dal.page.PageableQueryBase;
import com.obrorio.common.dal.page.QueryParameters;
import com.obrorio.common.lang.exception.BenchRuntimeException;

public class DataAccessJobTest {

	/**
	 * The request is expected to hand back a new instance of exactly this parameter class from
	 * getParameters.
	 */
	public static class OrderParameters extends QueryParameters {
		String buyer;
	}

	public static class OrderQuery extends AbstractPageableQueryRequest<OrderParameters> {
		private static final long serialVersionUID = 1L;

		String blur(String value) {
			return getSQLBlurValue(value);
		}
	}

	@Test
	public void pagingParameters() {
		OrderQuery query = new OrderQuery();
		assertNotNull(query.getParameters());
		assertSame(OrderParameters.class, query.getParameters().getClass());
		assertFalse(query.hasSetPageSize());
		// Unset, the page size defaults to 20; setting it, even to 0, counts as set.
		assertEquals(Integer.valueOf(20), query.getPageSize());
		query.setPageSize(0);
		assertTrue(query.hasSetPageSize());
		query.setPageSize(10);
		// The page count rounds up: 45 items at 10 per page give 5 pages, while 40 give exactly 4.
		query.totalItem(45);
		assertEquals(5, query.totalPage());
		query.totalItem(40);
		assertEquals(4, query.totalPage());
		// A negative total is clamped to 0, and a current page below 1 becomes 1.
		query.totalItem(-3);
		assertEquals(Integer.valueOf(0), query.totalItem());
		query.setCurrentPage(-1);
		assertEquals(Integer.valueOf(1), query.getCurrentPage());
		// Blurring appends % for a prefix match and passes null through; a bare PageableQueryBase
		// reports 0 pages.
		assertEquals("ab%", query.blur("ab"));
		assertNull(query.blur(null));
		assertEquals(0, new PageableQueryBase().totalPage());
	}

	/**
	 * Builds a fresh entry; the lookups below use such copies, so they rely on entries comparing
	 * equal by value.
	 */
	private static IntSectionCountEntry section(int min, int max, String label) {
		IntSectionCountEntry entry = new IntSectionCountEntry();
		entry.setMin(min);
		entry.setMax(max);
		entry.setLabel(label);
		return entry;
	}

	@Test
	public void sectionCountsFromAGroupBy() {
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL("jdbc:h2:mem:sections;DB_CLOSE_DELAY=-1");
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.execute("create table visit (age int)");
		// Ages 5 and 8 fall below 10, 15 and 17 below 20, and 25, 29 and 28 in 20-30, so the group
		// counts are 2, 2 and 3.
		for (int age : new int[] { 5, 15, 17, 25, 29, 28, 8 }) {
			jdbc.update("insert into visit values (?)", age);
		}
		List<IntSectionCountEntry> sections = new ArrayList<IntSectionCountEntry>();
		SectionCountEntryUtils.addUnique(sections, section(0, 10, "0-10"));
		SectionCountEntryUtils.addUnique(sections, section(10, 20, "10-20"));
		SectionCountEntryUtils.addUnique(sections, section(20, 30, "20-30"));
		SectionCountEntryUtils.addUnique(sections, section(30, 40, "30-40"));
		// An entry equal to an existing one is rejected, so four sections remain and "10-20" later
		// matches only once.
		SectionCountEntryUtils.addUnique(sections, section(10, 20, "10-20"));
		assertEquals(4, sections.size());

		String sql = "select case when age < 10 then '0-10' when age < 20 then '10-20' else '20-30' end as COUNT_LABEL,"
				+ " count(*) as TOTAL_COUNT from visit group by COUNT_LABEL";
		List<Map<String, Object>> rows = jdbc.queryForList(sql);
		@SuppressWarnings("unchecked")
		Map<IntSectionCountEntry, Long> counts = SectionCountEntryUtils.formatCountMap(sections, rows, rows);
		assertEquals(Long.valueOf(4), counts.get(section(0, 10, "0-10")));
		assertEquals(Long.valueOf(4), counts.get(section(10, 20, "10-20")));
		assertEquals(Long.valueOf(6), counts.get(section(20, 30, "20-30")));
		assertEquals(Long.valueOf(0), counts.get(section(30, 40, "30-40")));
		assertEquals(4, counts.size());

		try {
			// With only the 0-10 section, the 10-20 and 20-30 rows match no section and must raise
			// BenchRuntimeException.
			SectionCountEntryUtils.formatCountMap(sections.subList(0, 1), rows);
			throw new AssertionError("an unknown label must fail");
		} catch (BenchRuntimeException expected) {
		}
		assertEquals(40, SectionCountEntryUtils.getMaxMax(sections));
		assertEquals(1, SectionCountEntryUtils.getByLabel(sections, "10-20").size());
		assertEquals(10, (int) SectionCountEntryUtils.getFirstByLabel(sections, "10-20").getMin());
		List<IntSectionCountEntry> sorted = new ArrayList<IntSectionCountEntry>(Arrays.asList(section(5, 9, "b"), section(1, 9, "a"), section(1, 3, "c")));
		// c (1-3) sorts before a (1-9), and b (5-9) ends last, which fits ordering by min and then
		// by max.
		Collections.sort(sorted, IntSectionCountEntryComparator.INSTANCE);
		assertEquals("c", sorted.get(0).getLabel());
		assertEquals("b", sorted.get(2).getLabel());
	}

	@Test
	public void dateSectionsGoBackInAdjacentSteps() {
		// A span of 60 with step 10 gives seven sections, the newest labelled 0-10, each one's max
		// equal to the previous section's min.
		List<DateSectionCountEntry> sections = SectionCountEntryUtils.getDateCountSections(60, 10);
		assertEquals(7, sections.size());
		assertEquals("0-10", sections.get(0).getLabel());
		for (int i = 1; i < sections.size(); i++) {
			assertEquals(sections.get(i - 1).getMin(), sections.get(i).getMax());
		}
		assertEquals(0, sections.get(0).getMax().getSeconds() % 10);
		assertSame(sections.get(6), SectionCountEntryUtils.getMinMinDate(sections));
		assertSame(sections.get(0), SectionCountEntryUtils.getMaxMaxDate(sections));
		// The label is not the raw span: span and step 120 give 0-2.
		assertEquals("0-2", SectionCountEntryUtils.getDateCountSections(120, 120).get(0).getLabel());
		List<DateSectionCountEntry> sorted = new ArrayList<DateSectionCountEntry>(sections);
		Collections.reverse(sorted);
		// Sorting the reversed list restores the original, so the sections already come in the
		// comparator's order.
		Collections.sort(sorted, DateSectionCountEntryComparator.INSTANCE);
		assertEquals(sections, sorted);
		// The max string has the form yyyy-MM-dd HH:mm:ss, and the newest max is not ahead of the
		// clock by a second or more.
		assertTrue(sections.get(0).getMaxString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertTrue(sections.get(0).getMax().before(new Date(System.currentTimeMillis() + 1000)));
	}
}
