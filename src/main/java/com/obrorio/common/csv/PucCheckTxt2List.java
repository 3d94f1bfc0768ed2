package com.obrorio.common.csv;

/**
 * 
 * @ClassName: PucCheckTxt2List
 * @Description: PucCheckTxt2List
 */
public interface PucCheckTxt2List extends CSV2List {

}
