/*
 * Checked exception raised by CSV parsing. Its four constructors mirror those of Exception, so
 * callers can wrap an underlying cause such as an IOException.
 */
package com.obrorio.common.csv;

/** 
 *  <b>类描述：</b><p>
 * 	CSV文件转换为List异常
 * <p>
 */
public class CSV2ListException extends Exception{

    private static final long serialVersionUID = -1885366335274622616L;

    public CSV2ListException(){
        super();
    }
    
    public CSV2ListException(String msg){
        super(msg);
    }
    
    public CSV2ListException(Throwable e){
        super(e);
    }
    
    public CSV2ListException(String msg, Throwable e){
        super(msg, e);
    }
}
