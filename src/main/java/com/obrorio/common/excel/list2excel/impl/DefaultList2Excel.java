/*
 * Fills an HSSF workbook, blank or loaded from a template, with rows of values and exports it as
 * bytes or to a stream. One of the initialize methods must run before any fill, read or export,
 * since all of them use the excel field. The fill methods get sheets, rows and cells through
 * getSheet, getRow and getCell, which create whatever is missing. Each value then passes through
 * the handler registered for its absolute column index, if any, before setCellValue writes it by
 * type. One context object is shared by every fill and updated per cell before a handler sees it.
 */
package com.obrorio.common.excel.list2excel.impl;

import com.obrorio.common.excel.CellHandlerException;
import com.obrorio.common.excel.list2excel.List2Excel;
import com.obrorio.common.excel.list2excel.List2ExcelCellHandler;
import com.obrorio.common.excel.list2excel.List2ExcelException;
import com.obrorio.common.lang.ObjectUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * 默认实现
 */
public class DefaultList2Excel implements List2Excel{

	public static String KEY_EMPTY_CELLHANDLER = "KEY_DEFAULT_CELLHANDLER";
	/**
	 * 空处理器，用来处理不填任何东西的情况
	 */
	public static List2ExcelCellHandler EMPTY_CELLHANDLER = new Replace_List2ExcelCellHandler("");
	private static final Logger log = Logger.getLogger(DefaultList2Excel.class);
	/**
	 * 存放各列的单元格处理器的集合
	 */
	private Map<Integer, List2ExcelCellHandler> cellHandlerMap = new HashMap<Integer, List2ExcelCellHandler>();
	/**
	 * Reused across all fill calls: a handler always receives this same instance, and any field a
	 * fill method does not reset still holds the value from the previous cell or call.
	 */
	private DefaultList2ExcelCellContext excelContext = new DefaultList2ExcelCellContext(); 
	private HSSFWorkbook excel;
	
	public DefaultList2Excel() {
		super();
		cellHandlerMap = new HashMap<Integer, List2ExcelCellHandler>();
	}

	/* (non-Javadoc)
	 * @see com.obrorio.common.excel.list2excel.List2Excel#initialize()
	 */
	@Override
	public void initialize() throws List2ExcelException {
		// A null stream makes initializeFromIs build an empty workbook with no sheets, and
		// getSheet then adds sheets on demand.
		initializeFromIs(null);
	}

	/* (non-Javadoc)
	 * @see com.obrorio.common.excel.list2excel.List2Excel#initialize(byte[])
	 */
	@Override
	public void initialize(byte[] template) throws List2ExcelException {
		// The bytes are wrapped in a memory stream and parsed like any other template stream.
		initialize(new ByteArrayInputStream(template));
	}

	/**
	 * 从输入流初始化
	 * @param is
	 * @throws List2ExcelException
	 */
	private void initializeFromIs(InputStream is) throws List2ExcelException {
		// The stream is parsed as an HSSF (.xls) workbook; on failure the error is only logged,
		// and the exception thrown carries neither message nor cause.
		try {
			if (is != null) {
				excel = new HSSFWorkbook(is);
			}
			else {
				excel = new HSSFWorkbook();
			}
		}
		catch (Exception e) {
			log.error(e.toString());
			throw new List2ExcelException();
		}

	}

	/**
	 * 从输入流中初始化Excel文件
	 * <br/> 
	 * @param is	Excel模板数据流
	 * @throws List2ExcelException
	 */
	public void initialize(InputStream is)throws List2ExcelException {
		initializeFromIs(is);
	}

	/**
	 * 从模板文件中初始化Excel
	 * <br/> 
	 * @param templatePath
	 * @throws List2ExcelException
	 */
	public void initialize(String templatePath)throws List2ExcelException {
			try {
				// A missing template file is logged and rethrown as a List2ExcelException without
				// message or cause.
				initialize(new FileInputStream(templatePath));
			} catch (FileNotFoundException e) {
				log.error(e.toString());
				throw new List2ExcelException();
			}

	}

	public Object getCellValue(int sheetIndex, int rowIndex, int columnIndex) {
		// Unlike getCell, this read creates nothing, so the sheet and row must already exist; a
		// missing cell ends in null through the private overload's catch.
		HSSFSheet sheet = excel.getSheetAt(sheetIndex);
		HSSFRow row = sheet.getRow(rowIndex);
		HSSFCell cell = row.getCell(columnIndex);
		return getCellValue(cell);
		
	}

	/**
	 * 获取Cell单元格的值
	 * @param cell
	 * @return
	 */
	private Object getCellValue(HSSFCell cell) {
		try {
			// Numeric cells come back as Double, formula cells as the formula text rather than its
			// result, and any other type is read as a date; any exception is logged as a warning
			// and becomes null.
			switch (cell.getCellType()) {
			case HSSFCell.CELL_TYPE_NUMERIC:
				return cell.getNumericCellValue();
			case HSSFCell.CELL_TYPE_FORMULA:
				return cell.getCellFormula();
			case HSSFCell.CELL_TYPE_STRING:
				return cell.getStringCellValue();
			case HSSFCell.CELL_TYPE_BOOLEAN:
				return cell.getBooleanCellValue();
			default:
				return cell.getDateCellValue();
			}
		} catch (Exception e) {
			log.warn(e.toString());
			return null;
		}
	}

	/**
	 * 读取Excel模板文件，并初始化
	 * <br/> 
	 * @param excel	Excel模板文件
	 * @throws List2ExcelException
	 */
	public void initialize(HSSFWorkbook excel) throws List2ExcelException {
		// The given workbook is used directly, so later fills change that object in place.
		this.excel = excel;
	}

	/* 
	 * @see com.obrorio.common.excel.list2excel.List2Excel#getCellHandler(int)
	 */
	@Override
	public List2ExcelCellHandler getCellHandler(int index) {		
		return cellHandlerMap.get(index);
	}

	/* (non-Javadoc)
	 * @see com.obrorio.common.excel.list2excel.List2Excel#getCellHandlers()
	 */
	@Override
	public Map<Integer, List2ExcelCellHandler> getCellHandlers() {
		// Returns the live map, so edits through it change which handlers later fills use.
		return cellHandlerMap;
	}

	/* (non-Javadoc)
	 * @see com.obrorio.common.excel.list2excel.List2Excel#setCellHandlers(java.util.Map)
	 */
	@Override
	public void setCellHandlers(Map<Integer, List2ExcelCellHandler> handlerMap) {
		// The given map is used as is, not copied, so later changes to it affect the next fill.
		cellHandlerMap = handlerMap;
	}

	/* 
	 * @see com.obrorio.common.excel.list2excel.List2Excel#fill(int, int, java.util.List)
	 */
	@Override
	public void fill(int startRowIndex, int startColumnIndex, List<Object[]> dataList)
			throws List2ExcelException {
		// Targets the sheet at index 0, which getSheet creates if the workbook has none.
		fill(0,startRowIndex,startColumnIndex,dataList);
	}

	/**
	 * 获取指定单元格
	 * @param sheetIndex sheet索引
	 * @param rowIndex 行索引
	 * @param columnIndex 列索引
	 * @return 指定的Cell单元格
	 */
	@Override
	public HSSFCell getCell(int sheetIndex,int rowIndex, int columnIndex) {
		HSSFCell retCell;
		HSSFRow retRow;
		// getRow creates the row if it is absent, so the second row lookup below finds it and the
		// new cell is added to that row.
		retRow = getRow(sheetIndex,rowIndex);
		retCell = retRow.getCell(columnIndex);
		if (retCell == null) {
			retCell = getSheet(sheetIndex).getRow(rowIndex).createCell(columnIndex);
		}
		return retCell;
	}

	@Override
	public HSSFRow getRow(int sheetIndex,int rowIndex) {
		HSSFRow retRow;
		// A missing row is created empty at that index instead of being returned as null.
		retRow = getSheet(sheetIndex).getRow(rowIndex);
		if (retRow == null) {
			retRow = getSheet(sheetIndex).createRow(rowIndex);
		}
		return retRow;
	}
	/**
	 * 获取指定索引的Sheet页
	 * @param sheetIndex 索引
	 * @return 指定索引的Sheet页
	 */
	@Override
	public HSSFSheet getSheet(int sheetIndex) {
		HSSFSheet retSheet = null;
		// A sheet index past the last sheet adds sheets at the end up to that index, so the sheet
		// returned is at the requested index.
		try {
			retSheet = excel.getSheetAt(sheetIndex);
			if (retSheet == null) {
				retSheet = excel.createSheet();
			}
		} catch (Exception e) {
			// With 1 sheet and index 3, the loop keeps adding sheets while the count is at most 3,
			// stops at 4 sheets and returns the last one created.
			do {
				retSheet = excel.createSheet();
			} while (excel.getNumberOfSheets() <= sheetIndex);
		}
		return retSheet;
	}

	/* (non-Javadoc)
	 * @see com.obrorio.common.excel.list2excel.List2Excel#fill(int, int, java.util.List)
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void fill(int sheetIndex, int startRowIndex, int startColumnIndex,
			List<Object[]> dataList) throws List2ExcelException {
		// The sheet is looked up here, and getCell later runs its own lookup by index; both find
		// the sheet at that index.
		HSSFSheet sheet = getSheet(sheetIndex);
		HSSFRow row ;
		Object cellHandlerObj ;
		List2ExcelCellHandler cellHandler;
		Object[] objs;
		Object valueObj;
		int rowIndex;
		int columnIndex;
		excelContext.setExcel(excel);
		excelContext.setCurrentSheet(sheet);
		HSSFCell cell;
		// Entry i of the list goes to sheet row startRowIndex + i, so startRowIndex 5 with three
		// arrays fills rows 5, 6 and 7; each array may have its own length.
		for (int i = 0; i < dataList.size(); i++) {
			objs = dataList.get(i);
			rowIndex = startRowIndex + i;
			row = sheet.getRow(rowIndex);
			if (row == null) {
				row = sheet.createRow(rowIndex);
			}
			for (int j = 0; j < objs.length; j++) {
				valueObj = objs[j];
				columnIndex = startColumnIndex + j;
				cell = getCell(sheetIndex,rowIndex, columnIndex);//HSSFCell

				// Handlers are keyed by absolute column index, not by position in the array: with
				// startColumnIndex 2, the value at j = 0 uses the handler registered for column 2.
				cellHandlerObj = this.cellHandlerMap.get(columnIndex);
				if (cellHandlerObj != null
						&& cellHandlerObj instanceof List2ExcelCellHandler) {// 如果该字段有相应的单元格处理器处理
					cellHandler = (List2ExcelCellHandler) cellHandlerObj;
					try {
						// The context is updated just before the call so the handler sees this
						// cell, its raw value, the whole data array and the row; the handler's
						// return value replaces the raw value written below.
						excelContext.setCurrentCell(cell);
						excelContext.setCurrentData(valueObj);
						excelContext.setCurrentDataArray(objs);
						excelContext.setCurrentRow(row);
						valueObj = cellHandler.handle(excelContext);
					} catch (CellHandlerException e) {
						// A handler failure stops the whole fill, and rows already written stay in
						// the workbook.
						throw new List2ExcelException("处理单元格异常："+e.toString());
					}
				}
				try {
					setCellValue(valueObj, cell);
				} catch (Exception e) {
					// In this message i is the index within dataList and rowIndex is the sheet
					// row.
					throw new List2ExcelException(
							"将第" + i + "行数据插入到Excel的第" + rowIndex + "行"
							+ columnIndex + "列时发生异常，插入值："
							+ valueObj
							,e);
				}

			}
			// 将多余的原始的内容全部清空
			setCellValue("", getCell(sheetIndex,rowIndex ,startColumnIndex+ objs.length));
		}
		
	}

	/**
	 * 给指定的单元格设置值
	 * <br/> 
	 * @param valueObj	值
	 * @param cell	单元格
	 */
	private void setCellValue(Object valueObj, HSSFCell cell){
		// Number subclasses are tested first; Float, Integer and Long are unboxed separately, but
		// HSSF stores every numeric cell as a double, and other Number types such as BigDecimal go
		// through doubleValue.
		if ( valueObj instanceof Number) {
			// 先清空原有内容: 文本单元格直接转为数字类型会抛出异常
			cell.setCellType(HSSFCell.CELL_TYPE_BLANK);
			if ( valueObj instanceof Float) {
				cell.setCellValue(((Float)valueObj).floatValue());
			}
			else if ( valueObj instanceof Integer) {
				cell.setCellValue(((Integer)valueObj).intValue());
			}
			else if (valueObj instanceof Long){
				cell.setCellValue(((Long)valueObj).longValue());
			}
			else {
				cell.setCellValue(((Number)valueObj).doubleValue());
			}
		}
		else if ( valueObj instanceof Date) {
			// Date and Calendar values are stored as numeric date serials, so the cell needs a
			// date format to display them as dates.
			cell.setCellValue((Date)valueObj);
		}
		else if ( valueObj instanceof Calendar) {
			cell.setCellValue((Calendar)valueObj);
		}
		else if ( valueObj instanceof Boolean) {
			cell.setCellValue(((Boolean)valueObj).booleanValue());
		}
		//否则，统统按照字符串进行处理
		else {
			// Everything else, including String and null, is forced to a string cell and written
			// as ObjectUtils.toString of the value.
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);
			cell.setCellValue(ObjectUtils.toString(valueObj));
		}
	}

	/**
	 * 给一个单元格赋值
	 * <br/> 
	 * @param sheetIndex	工作表索引，从0开始
	 * @param rowIndex	行号，如果该行存在，则在该行上追加
	 * @param columnIndex	从该列开始填充
	 * @param value	要填充的值
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void setCellValue(int sheetIndex, int rowIndex, int columnIndex,
			Object value) {
		HSSFRow row;
		HSSFSheet sheet;
		// Unlike fill, this looks the sheet up directly, so the sheet index must already exist; a
		// missing row is created here.
		sheet = excel.getSheetAt(sheetIndex);
		row = sheet.getRow(rowIndex);

		if (row == null) {
			row = sheet.createRow(rowIndex);
		}
		HSSFCell cell = getCell(sheetIndex,rowIndex,columnIndex);
		setCellValue(value, cell);
	}

	/**
	 * 得到生成的excel文件数据
	 * <br/> 
	 * @return excel文件
	 * @throws List2ExcelException
	 */
	@Override
	public byte[] getExcelData()throws List2ExcelException  {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			// The whole workbook is serialized into memory, so the array holds the complete .xls
			// file; failures are logged and rethrown without a cause.
			excel.write(bos);
			byte[] excelData = bos.toByteArray();
			bos.close();
			return excelData;
		}
		catch (Exception e) {
			log.error(e.toString());
			throw new List2ExcelException();
		}
	}

	/* 
	 * @see com.obrorio.common.excel.list2excel.List2Excel#save(java.io.OutputStream)
	 */
	@Override
	public void save(OutputStream os) throws List2ExcelException{
		try {
			// The workbook is written as it stands at this moment; this method does not close os,
			// which stays with the caller.
			excel.write(os);
		}
		catch (Exception e) {
			log.error(e.toString());
			throw new List2ExcelException();
		}
	}

	/* 
	 * @see com.obrorio.common.excel.list2excel.List2Excel#setCellHandler(int, com.obrorio.common.excel.list2excel.List2ExcelCellHandler)
	 */
	@Override
	public void setCellHandler(int index, List2ExcelCellHandler handler) {
		// A later call for the same column replaces its handler, and handlers are looked up per
		// cell, so only those registered before a fill apply to it.
		this.cellHandlerMap.put(index, handler);
	}

	/* 
	 * @see com.obrorio.common.excel.list2excel.List2Excel#removeCellHandler(int)
	 */
	@Override
	public void removeCellHandler(int index) {
		// Removing a column that has no handler leaves the map unchanged.
		this.cellHandlerMap.remove(index);
		
	}

	/**
	 * @return the excel
	 */
	public HSSFWorkbook getExcel() {
		return excel;
	}

	/* (non-Javadoc)
	 * @see com.obrorio.common.excel.list2excel.List2Excel#fill(int, int, int, java.lang.Object[])
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void fill(int sheetIndex, int rowIndex, int startColumnIndex,
			Object[] datas) throws List2ExcelException{
		HSSFSheet sheet = getSheet(sheetIndex);
		HSSFRow row;
		Object cellHandlerObj ;
		List2ExcelCellHandler cellHandler;
		Object valueObj;
		int columnIndex;
		excelContext.setExcel(excel);//将初始状态的Excel加入上下文
		excelContext.setCurrentSheet(sheet);//初始状态的Sheet页
		// The data array and row are put into the context once for the whole row, while the list
		// fill sets them again for each handled cell.
		excelContext.setCurrentDataArray(datas);
		row = sheet.getRow(rowIndex);
		if (row == null) {
			row = sheet.createRow(rowIndex);
		}
		excelContext.setCurrentRow(row);//初始状态的Row行
		
		HSSFCell cell;
		// With startColumnIndex 3 and four values, columns 3 to 6 of rowIndex are filled; unlike
		// the list fill, no cell after the last value is cleared.
		for (int i = 0; i < datas.length; i++) {
			valueObj = datas[i];
			columnIndex = startColumnIndex + i;
			cell = getCell(sheetIndex,rowIndex, columnIndex);//HSSFCell

			cellHandlerObj = this.cellHandlerMap.get(columnIndex);
			if (cellHandlerObj != null
					&& cellHandlerObj instanceof List2ExcelCellHandler) {// 如果该字段有相应的单元格处理器处理
				cellHandler = (List2ExcelCellHandler) cellHandlerObj;
				try {
					excelContext.setCurrentCell(cell);
					excelContext.setCurrentData(valueObj);
					valueObj = cellHandler.handle(excelContext);
				} catch (CellHandlerException e) {
					throw new List2ExcelException("处理单元格异常："+e.toString());
				}
			}
			try {
				setCellValue(valueObj, cell);
			} catch (Exception e) {
				// In this message i is the offset within datas, not a row number.
				throw new List2ExcelException(
						"将第" + i + "行数据插入到Excel的第" + rowIndex + "行"
						+ columnIndex + "列时发生异常，插入值："
						+ valueObj
						,e);
			}

		}
		
	}

	/* (non-Javadoc)
	 * @see com.obrorio.common.excel.list2excel.List2Excel#fill(int, int, java.lang.Object[])
	 */
	@Override
	public void fill(int rowIndex, int startColumnIndex, Object[] datas)
			throws List2ExcelException {
		// Targets the sheet at index 0, which getSheet creates if the workbook has none.
		fill(0, rowIndex, startColumnIndex, datas);
		
	}

	
	
}
