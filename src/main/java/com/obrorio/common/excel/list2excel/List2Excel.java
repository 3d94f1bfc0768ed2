package com.obrorio.common.excel.list2excel;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * List循环读取生成Excel
 */
public interface List2Excel {
	/**
	 * 初始化，创建一个空的Excel
	 * <br/> 
	 */
	public void initialize() throws List2ExcelException;
	
	/**
	 * 从模板数据中初始化Excel
	 * <br/> 
	 */
	public void initialize(byte[] template) throws List2ExcelException;
	
	/**
	 * 从给定的输入流中读取Excel
	 * <br/> 
	 * @param is  Excel模板数据流
	 */
	public void initialize(InputStream is)throws List2ExcelException ;
	
	/**
	 * 从模板文件中初始化Excel
	 * <br/> 
	 * @param templatePath  模板文件路径
	 */
	public void initialize(String templatePath)throws List2ExcelException ;

	/**
	 * 填充Excel数据，遍历给定的数据集合，将数据集合中的数据填充到指定的工作表、指定的开始行号起和开始列号起的Excel区域中。
	 * <br/> 
	 * @param sheetIndex  工作表索引，从0开始
	 * @param startRowIndex	从该行开始填充
	 * @param startColumnIndex	从该列开始填充
	 * @param dataList	要填充的数据集合
	 */
	public void fill(int sheetIndex,int startRowIndex, int startColumnIndex, List<Object[]> dataList)throws List2ExcelException ;
	
	/**
	 * 填充Excel数据，遍历给定的数据集合，将数据集合中的数据填充到Excel文件中指定的开始行号起和开始列号起的区域中。
	 * <br/> 
	 * @param startRowIndex	从该行开始填充
	 * @param startColumnIndex	从该列开始填充
	 * @param dataList	要填充的数据集合
	 * @throws List2ExcelException
	 */
	public void fill(int startRowIndex, int startColumnIndex, List<Object[]> dataList)throws List2ExcelException ;
	
	/**
	 * 填充Excel数据
	 * <br/> 
	 * @param sheetIndex 工作表索引，从0开始
	 * @param rowIndex 填充数据的行号
	 * @param startColumnIndex	从该列开始填充
	 * @param datas 要填充的数据
	 * @throws List2ExcelException
	 */
	public void fill(int sheetIndex,int rowIndex, int startColumnIndex,Object[] datas)throws List2ExcelException;
	
	/**
	 * 填充Excel数据
	 * <br/> 
	 * @param rowIndex 填充数据的行号
	 * @param startColumnIndex	从该列开始填充
	 * @param datas 要填充的数据
	 * @throws List2ExcelException
	 */
	public void fill(int rowIndex, int startColumnIndex,Object[] datas)throws List2ExcelException;	
	
	/**
	 * 给一个单元格赋值
	 * <br/> 
	 * @param sheetIndex	工作表索引，从0开始
	 * @param rowIndex	行号，从0开始
	 * @param columnIndex	列号，从0开始
	 * @param value	要填充的值
	 */
	public void setCellValue(int sheetIndex,int rowIndex,int columnIndex,Object value);
	
	/**
	 * 读取给定单元格的值
	 * <br/> 
	 * @param sheetIndex	工作表索引，从0开始
	 * @param rowIndex	行号，从0开始
	 * @param columnIndex	列号，从0开始
	 * @return  单元格的值
	 */
	public Object getCellValue(int sheetIndex,int rowIndex,int columnIndex);
	
	/**
	 * 设置单元格处理器集合
	 * <br/> 
	 * @param handlerMap 处理器集合，Map的key为列号，值为该列的单元格处理器
	 */
	public void setCellHandlers(Map<Integer, List2ExcelCellHandler> handlerMap);
	
	/**
	 * 获取单元格处理器集合
	 * <br/> 
	 * @return 单元格处理器集合
	 */
	public Map<Integer, List2ExcelCellHandler> getCellHandlers();
	
	/**
	 * 给指定的列设置单元格处理器。
	 * <br/> 
	 * 该handler将在数据填充前执行,返回的值将被写入到相应的列中，返回null将不填充任何内容
	 * @param index 列号
	 * @param handler 处理该列单元格的单元格处理器
	 */
	public void setCellHandler(int index,List2ExcelCellHandler handler);
	
	/**
	 * 移除指定列的单元格处理器
	 * <br/> 
	 * @param index 列号
	 */
	public void removeCellHandler(int index);
	
	/**
	 * 获取指定列的单元格处理器。
	 * <br/> 
	 * @param index 列号
	 * @return  该列的单元格处理器
	 */
	public List2ExcelCellHandler getCellHandler(int index);
	
	/**
	 * 得到生成的excel文件数据
	 * <br/> 
	 * @return excel文件
	 * @throws List2ExcelException
	 */
	public byte[] getExcelData()throws List2ExcelException ;
	/**
	 * @return the excel
	 */
	public HSSFWorkbook getExcel();
	/**
	 * 获取指定索引的Sheet页
	 * @param sheetIndex 索引
	 * @return 指定索引的Sheet页
	 */
	public HSSFSheet getSheet(int sheetIndex);
	/**
	 * 获取指定行
	 * @param sheetIndex sheet索引
	 * @param rowIndex 行索引
	 * @return 指定的Row
	 */
	public HSSFRow getRow(int sheetIndex,int rowIndex);
	/**
	 * 获取指定单元格
	 * @param sheetIndex sheet索引
	 * @param rowIndex 行索引
	 * @param columnIndex 列索引
	 * @return 指定的Cell单元格
	 */
	public HSSFCell getCell(int sheetIndex,int rowIndex,int columnIndex);
	
	/**
	 * 保存Excel至给定的输出流
	 * <br/> 
	 * @param os 输出流
	 * @throws List2ExcelException
	 */
	public void save(OutputStream os) throws List2ExcelException;
}
