/*
 * Checks static helpers in the lang package one group at a time: string padding and cleanup, loose
 * number and boolean conversion, list splitting and sums, strict date parsing, header lookup,
 * gzip, URL encoding, base-62 ids, properties parsing and generic supertype lookup. Each test
 * feeds literal inputs and compares them with expected outputs, so the asserts double as worked
 * examples of each helper's edge cases.
 */
package com.obrorio.common.lang;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.httpclient.Header;
import org.junit.Test;

import com.obrorio.common.lang.exception.BenchRuntimeException;

public class SharedUtilsTest {

	@Test
	public void stringPaddingCaseAndWhitespaceRules() {
		// Padding fills to the target length on one side only. A string already longer than the
		// target, such as 12345 with a target of 4, comes back unchanged.
		assertEquals("0042", StringUtils.fillPrefix("42", "0", 4));
		assertEquals("4200", StringUtils.fillSuffix("42", "0", 4));
		assertEquals("12345", StringUtils.fillPrefix("12345", "0", 4));
		// Camel case is split at each capital letter, while the extension is kept as it is.
		assertEquals("foo_bar.vm", StringUtils.toLowerCaseWithUnderscores("FooBar.vm"));
		assertEquals("a1b2", StringUtils.trimAllWhitespace(" a1\t b\r\n2 "));
		assertEquals("x y", StringUtils.trimWithLine("\r\n x y \n"));
		assertNull(StringUtils.toUpperCase(null));
		assertEquals(Arrays.asList("Mask:255.0.0.0"),
				StringUtils.getStartsWith(new String[] { "inet", "Mask:255.0.0.0" }, "Mask:"));
		assertTrue(StringUtils.getStartsWith(null, "Mask:").isEmpty());
		// A LinkedHashMap keeps the replacements in insertion order. The $1 key must be replaced
		// as literal text, not read as a regex group reference or anchor.
		Map<String, String> replace = new LinkedHashMap<String, String>();
		replace.put("a.b", "c");
		replace.put("$1", "[x]");
		assertEquals("c.com/[x]", StringUtils.replace("a.b.com/$1", replace));
		assertFalse(StringUtils.hasText(" \t"));
	}

	@Test
	public void numberAndBooleanConversionsOfObjects() {
		// The Object overloads accept a Long or a padded string, and an unparsable string gives 0.
		// toBoolean takes yes as true but the Integer 1 as false.
		assertEquals(12, NumberUtils.toInt((Object) Long.valueOf(12)));
		assertEquals(7, NumberUtils.toInt((Object) " 7 "));
		assertEquals(0L, NumberUtils.toLong((Object) "x"));
		assertTrue(BooleanUtils.toBoolean((Object) "yes"));
		assertFalse(BooleanUtils.toBoolean((Object) Integer.valueOf(1)));
		assertEquals("{a,b}", ObjectUtils.toString(new Object[] { "a", "b" }));
	}

	@Test
	public void averageSplitsInOrderAndAllowsEmptyChunks() {
		// Five items into three chunks gives sizes 2, 2 and 1 in the original order. One item into
		// three chunks leaves two empty chunks rather than returning fewer lists.
		List<List<Integer>> chunks = MathUtils.average(Arrays.asList(1, 2, 3, 4, 5), 3);
		assertEquals(Arrays.asList(Arrays.asList(1, 2), Arrays.asList(3, 4), Arrays.asList(5)), chunks);
		chunks = MathUtils.average(Arrays.asList(1), 3);
		assertEquals(Arrays.asList(Arrays.asList(1), Collections.emptyList(), Collections.emptyList()), chunks);
		// 0.1234 as a percentage is 12.34, which rounds to 12.3% with one decimal.
		assertEquals("12.3%", MathUtils.percentage(0.1234, 1));
		assertEquals(6, MathUtils.add(Arrays.asList(1, 2, 3)));
	}

	@Test
	public void datesAreStrictAndFileNameSafe() {
		assertEquals("2017-01-01 00:00:00",
				DateUtils.getNewFormatDateString(DateUtils.parseDateNewFormat("2017-01-01 00:00:00")));
		// Long date strings contain no slash, colon or space, so they can be used in file names.
		assertFalse(DateUtils.getLongDateString(new java.util.Date()).matches(".*[/: ].*"));
		try {
			// Month 13 must be rejected with BenchRuntimeException rather than rolled over into
			// the next year.
			DateUtils.parseWebFormat("2017-13-01");
			throw new AssertionError("expected ILLEGAL_DATE_FORMAT");
		} catch (BenchRuntimeException expected) {
		}
	}

	@Test
	public void headersGzipAndUrlHelpers() throws Exception {
		List<Header> headers = new ArrayList<Header>();
		headers.add(new Header("Set-cookie", "a=1"));
		headers.add(new Header("SET-COOKIE", "b=2"));
		// Header names are matched ignoring case, and the first match in list order wins. A null
		// list gives null.
		assertEquals("a=1", HttpClientUtils.getFirstHeaderValue(headers, "Set-Cookie"));
		assertNull(HttpClientUtils.getFirstHeader(null, "Set-Cookie"));

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		GZIPOutputStream gzip = new GZIPOutputStream(bos);
		gzip.write("压缩".getBytes("UTF-8"));
		gzip.close();
		assertArrayEquals("压缩".getBytes("UTF-8"), ZipUtils.extraGZIP(bos.toByteArray()));

		// encode uses the given charset and writes a space as a plus sign, while escapeURL turns
		// one character into three escaped bytes.
		assertEquals("%D6%D0+a", CodecUtils.encode("中 a", "GBK"));
		assertEquals("%E4%B8%AD", StringEscapeUtils.escapeURL("中"));
		// 97 is 1 times 62 plus 35, and digit 35 prints as z, giving 1z.
		assertEquals("1z", NumberId62Converter.convert("97"));
		// Comment lines are skipped, and the spaces around the equals sign are trimmed from key
		// and value.
		assertEquals("v", PropertiesUtils.restoreMap("# c\nk = v\n").get("k"));
	}

	static class Parameters {
	}

	static class Base<P> {
	}

	static class Concrete extends Base<Parameters> {
	}

	@Test
	public void parameterizedTypeOfTheGenericSuperclass() {
		// Concrete fixes Base's type parameter to Parameters. Asking for String finds no match and
		// gives null.
		assertEquals(Parameters.class, ClassUtils.getParameterizedType(Concrete.class, Parameters.class));
		assertNull(ClassUtils.getParameterizedType(Concrete.class, String.class));
		// Amounts given in yuan print with two decimals, so 12.5 becomes 12.50.
		assertEquals("12.50", MoneyUtils.newMoneyByYuan("12.5").toString());
	}
}
