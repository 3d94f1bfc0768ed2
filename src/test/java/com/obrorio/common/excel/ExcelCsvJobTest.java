/*
 * Checks conversions between XLS workbooks, Java row lists and delimited text. sheet() builds a
 * fixture workbook in memory. DefaultExcel2List reads it as bytes, a stream or a file, and the
 * tests check its per-column cell handlers, row and column caps and trimming against known cell
 * values. DefaultList2Excel uses the same workbook as a template, and its saved bytes are read
 * back. A result set from an in-memory H2 database is exported to XLS, and DefaultCSV2List and
 * List2CSVImpl cover delimited text.
 */
package com.obrorio.common.excel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.obrorio.common.csv.impl.DefaultCSV2List;
import com.obrorio.common.csv.impl.List2CSVImpl;
import com.obrorio.common.database.export.impl.ResultSetExportToExcel;
import com.obrorio.common.excel.excel2list.Excel2ListCellHandler;
import com.obrorio.common.excel.excel2list.impl.Date_Excel2ListCellHandler;
import com.obrorio.common.excel.excel2list.impl.DefaultExcel2List;
import com.obrorio.common.excel.list2excel.impl.DefaultList2Excel;
import com.obrorio.common.excel.list2excel.impl.Replace_List2ExcelCellHandler;

public class ExcelCsvJobTest {

	/**
	 * JUnit gives each test a fresh directory here and deletes it after the test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Builds local midnight for a 1-based month: clear() drops the current time fields, so two
	 * calls with the same arguments give equal Dates; day(2017, 3, 4) becomes Calendar month 2,
	 * that is March 4, 00:00.
	 */
	private static Date day(int year, int month, int date) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month - 1, date);
		return calendar.getTime();
	}

	/** Header row, then rows of: date text, number, amount, text with a no-break space, date cell, formula, blank. */
	private static byte[] sheet() throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet("data");
		HSSFRow header = sheet.createRow(0);
		// Row 0 holds only the texts col0 to col6, so it can be checked apart from the data rows
		// that handlers convert.
		for (int i = 0; i < 7; i++) {
			header.createCell(i).setCellValue("col" + i);
		}
		// Column 4 gets this style, so its numeric date value is expected to read back as a Date.
		HSSFCellStyle dateStyle = workbook.createCellStyle();
		dateStyle.setDataFormat(workbook.createDataFormat().getFormat("yyyy-mm-dd"));
		// Each data row r gets one date text in a different layout: row 1 slashes, row 2 with a
		// time, row 3 digits only.
		String[] dateTexts = { "2017/03/04", "2017-03-04 10:20:30", "20170304" };
		for (int r = 1; r <= 3; r++) {
			HSSFRow row = sheet.createRow(r);
			row.createCell(0).setCellValue(dateTexts[r - 1]);
			// Row 1 holds 13800001112, a value whose plain double text is in E notation.
			row.createCell(1).setCellValue(13800001111d + r);
			// Row 1 holds 12.345 and row 2 holds 24.69, which the BigDecimal check reads later.
			row.createCell(2).setCellValue(12.345 * r);
			row.createCell(3).setCellValue("\u00A0名称" + r + " ");
			HSSFCell date = row.createCell(4);
			date.setCellValue(day(2017, 3, r));
			date.setCellStyle(dateStyle);
			// The reference uses r + 1 because A1 notation counts rows from 1; B2*0+1 in row 1
			// evaluates to r, here 1.
			row.createCell(5).setCellFormula("B" + (r + 1) + "*0+" + r);
			row.createCell(6);
		}
		// Computes every formula and stores the result in the cells, which lets column 5 of row 1
		// be expected as 1.0.
		workbook.getCreationHelper().createFormulaEvaluator().evaluateAll();
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		workbook.write(bos);
		return bos.toByteArray();
	}

	@Test
	public void readASheetWithColumnHandlers() throws Exception {
		DefaultExcel2List excel2List = new DefaultExcel2List();
		// Handlers start at row 1, so the header in row 0 stays the text col0 even in column 0,
		// which has DATE_HANDLER.
		excel2List.setCellHandlerStartRow(1);
		excel2List.setCellHandler(0, Excel2ListCellHandler.DATE_HANDLER);
		excel2List.setCellHandler(1, Excel2ListCellHandler.LONG_STRING_HANDLER);
		excel2List.setCellHandler(2, Excel2ListCellHandler.BIGDECIMAL_POINT2_STRING_HANDLER);
		List<Object[]> rows = excel2List.parse(sheet());
		assertEquals(4, rows.size());
		assertEquals("col0", rows.get(0)[0]);
		assertEquals(day(2017, 3, 4), rows.get(1)[0]);
		// The time 10:20:30 adds 10*3600000 + 20*60000 + 30*1000 = 37230000 ms to midnight.
		assertEquals(day(2017, 3, 4).getTime() + 37230000L, ((Date) rows.get(2)[0]).getTime());
		assertEquals(day(2017, 3, 4), rows.get(3)[0]);
		assertEquals("13800001112", rows.get(1)[1]);
		// 12.345 rounded to two places gives 12.35.
		assertEquals("12.35", rows.get(1)[2]);
		// Trimming removes the leading no-break space as well as the trailing space.
		assertEquals("名称1", rows.get(1)[3]);
		assertEquals(day(2017, 3, 1), rows.get(1)[4]);
		assertEquals(1.0, rows.get(1)[5]);
		// Column 6 has no handler, and its blank cell reads as an empty string.
		assertEquals("", rows.get(1)[6]);

		// Changes the handler on the same parser; the next parse gets row 2's 24.69 as a
		// BigDecimal.
		excel2List.setCellHandler(2, Excel2ListCellHandler.BIGDECIMAL_HANDLER);
		assertEquals(new BigDecimal("24.69"), excel2List.parse(new ByteArrayInputStream(sheet())).get(2)[2]);

		File file = folder.newFile("data.xls");
		Files.write(file.toPath(), sheet());
		// With no handlers, parseExcel yields strings, and the long number comes back in
		// Double.toString form.
		List<String[]> strings = new DefaultExcel2List().parseExcel(Files.readAllBytes(file.toPath()));
		assertEquals("1.3800001112E10", strings.get(1)[1]);
		assertEquals(4, new DefaultExcel2List().parse(file.getPath()).size());
	}

	@Test
	public void rowAndColumnCapsAndTrimming() throws Exception {
		DefaultExcel2List excel2List = new DefaultExcel2List();
		// Two rows means the header and the first data row; three columns cuts each row to its
		// first three cells.
		excel2List.setMaxRowNum(2);
		excel2List.setMaxColumnNum(3);
		List<Object[]> rows = excel2List.parse(sheet(), 0);
		assertEquals(2, rows.size());
		assertEquals(3, rows.get(1).length);
		assertEquals(3, excel2List.getMaxColumnNum());

		DefaultExcel2List untrimmed = new DefaultExcel2List();
		// With trimming off, the no-break space and the trailing space stay in the value.
		untrimmed.setTrim(false);
		untrimmed.setSheetIndex(0);
		assertEquals("\u00A0名称1 ", untrimmed.parse(sheet()).get(1)[3]);
	}

	@Test
	public void dateTextsThatDoNotParse() throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFRow row = workbook.createSheet().createRow(0);
		row.createCell(0).setCellValue("");
		row.createCell(1).setCellValue("not a date");
		row.createCell(2);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		workbook.write(bos);

		DefaultExcel2List excel2List = new DefaultExcel2List();
		for (int i = 0; i < 3; i++) {
			excel2List.setCellHandler(i, Excel2ListCellHandler.DATE_HANDLER);
		}
		// The unforced date handler leaves an empty or unparsable text as it is, but a blank cell
		// gives null here, not the empty string seen earlier without a handler.
		Object[] values = excel2List.parse(bos.toByteArray()).get(0);
		assertEquals("", values[0]);
		assertEquals("not a date", values[1]);
		assertNull(values[2]);

		Date_Excel2ListCellHandler forced = new Date_Excel2ListCellHandler();
		// With force on, the empty text in column 0 becomes null instead of staying "".
		forced.setForce(true);
		excel2List.setCellHandler(0, forced);
		assertNull(excel2List.parse(bos.toByteArray()).get(0)[0]);
	}

	@Test
	public void writeRowsAndReadThemBack() throws Exception {
		DefaultList2Excel list2Excel = new DefaultList2Excel();
		// The fixture workbook serves as the template, so its header and data rows stay under the
		// filled cells.
		list2Excel.initialize(sheet());
		// Values with no mapping, such as "?", become 其他.
		Replace_List2ExcelCellHandler replace = new Replace_List2ExcelCellHandler("其他");
		replace.setReplace("Y", "是");
		replace.setReplace("N", "否");
		list2Excel.setCellHandler(1, replace);
		List<Object[]> data = new ArrayList<Object[]>();
		data.add(new Object[] { "a", "Y", 1.5 });
		data.add(new Object[] { "b", "N", 2 });
		data.add(new Object[] { "c", "?", null });
		// Writes the three rows into sheet rows 5 to 7 from column 0, with column 1 passing
		// through the replace handler.
		list2Excel.fill(5, 0, data);
		// a number over the template's text
		list2Excel.fill(1, 3, Arrays.<Object[]> asList(new Object[] { 7 }));
		// The number written over the text in row 1, column 3 reads back as the double 7.0.
		assertEquals(7.0, list2Excel.getCellValue(0, 1, 3));
		list2Excel.setCellValue(0, 8, 0, "尾");
		assertEquals("尾", list2Excel.getCellValue(0, 8, 0));

		ByteArrayOutputStream saved = new ByteArrayOutputStream();
		list2Excel.save(saved);
		// getExcelData has to return the same bytes that save wrote.
		assertArrayEquals(saved.toByteArray(), list2Excel.getExcelData());

		List<String[]> rows = new DefaultExcel2List().parseExcel(saved.toByteArray());
		assertEquals("col0", rows.get(0)[0]);
		// rows come back without the empty sheet row 4
		assertEquals(Arrays.asList("a", "是", "1.5"), Arrays.asList(rows.get(4)).subList(0, 3));
		// List index 5 is sheet row 6, where "N" was replaced by 否.
		assertEquals("否", rows.get(5)[1]);
		assertEquals("其他", rows.get(6)[1]);
		// Index 7 is sheet row 8, set through setCellValue on sheet 0.
		assertEquals("尾", rows.get(7)[0]);

		DefaultList2Excel fresh = new DefaultList2Excel();
		fresh.initialize();
		// The empty workbook has no handler, so "Y" is written as it is.
		fresh.fill(0, 0, data);
		assertEquals("Y", new DefaultExcel2List().parseExcel(fresh.getExcelData()).get(0)[1]);
	}

	@Test
	public void resultSetExportsToXls() throws Exception {
		// The named in-memory database lasts only while this connection is open, and the finally
		// block closes it.
		Connection connection = DriverManager.getConnection("jdbc:h2:mem:export");
		try {
			Statement statement = connection.createStatement();
			statement.execute("create table trade (id int, name varchar(20), amount decimal(10,2), created date)");
			statement.execute("insert into trade values (1, '书', 12.50, DATE '2017-03-04'), (2, '笔', 3, DATE '2017-03-05')");
			ResultSet rs = statement.executeQuery("select id, name, amount, created from trade order by id");
			byte[] xls = new ResultSetExportToExcel().export(rs);
			List<Object[]> rows = new DefaultExcel2List().parse(xls);
			assertEquals(3, rows.size());
			// The header row holds the column labels, which come back uppercased.
			assertEquals(Arrays.asList("ID", "NAME", "AMOUNT", "CREATED"), Arrays.asList(rows.get(0)));
			// The int id comes back as the double 1.0, and the decimal 12.50 as 12.5.
			assertEquals(1.0, rows.get(1)[0]);
			assertEquals("书", rows.get(1)[1]);
			assertEquals(12.5, rows.get(1)[2]);
			assertNotNull(rows.get(2)[3]);
		} finally {
			connection.close();
		}
	}

	@Test
	public void delimitedTextParsesAndWrites() throws Exception {
		DefaultCSV2List csv2List = new DefaultCSV2List();
		// The default parse splits fields on tabs and rows on newlines.
		List<String[]> rows = csv2List.parse("a\tb\nc\td");
		assertEquals(2, rows.size());
		assertArrayEquals(new String[] { "c", "d" }, rows.get(1));

		// The last argument skips the first line, and the quoted "y,z" stays one field that keeps
		// its comma.
		rows = csv2List.parse(new ByteArrayInputStream("title\nx,\"y,z\"\n1,2".getBytes("UTF-8")), ',', '"', 1);
		assertArrayEquals(new String[] { "x", "y,z" }, rows.get(0));
		assertArrayEquals(new String[] { "1", "2" }, rows.get(1));

		// The blank line is dropped, quotes stay as literal characters, and a trailing delimiter
		// gives a trailing empty field.
		rows = csv2List.parseTxt(new ByteArrayInputStream("head\n1|\"a\"||x\n\n2|b|c|".getBytes("UTF-8")), '|', '"', 1);
		assertEquals(2, rows.size());
		assertArrayEquals(new String[] { "1", "\"a\"", "", "x" }, rows.get(0));
		assertArrayEquals(new String[] { "2", "b", "c", "" }, rows.get(1));

		List<String[]> data = Arrays.asList(new String[] { "a", "b" }, new String[] { "c" });
		// Fields are joined by commas, and every row ends with CRLF, the last one too; rows may
		// differ in length.
		assertEquals("a,b\r\nc\r\n", new List2CSVImpl().parseToString(data));
		assertEquals("a,b\r\nc\r\n", IOUtils.toString(new List2CSVImpl().parseToStream(data)));
	}
}
