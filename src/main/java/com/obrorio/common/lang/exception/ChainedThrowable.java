package com.obrorio.common.lang.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Throwable contract that separates whole-chain printing from printing only the current exception.
 */
public interface ChainedThrowable{

    /**
     * Print the composite message to <code>System.err</code>.
     */
    public void printStackTrace();

    /**
     * Print the composite message and the embedded stack trace to the 
     * specified stream.
     *
     * @param ps  the print stream.
     */
    public void printStackTrace(PrintStream ps);

    /**
     * Print the composite message and the embedded stack trace to the 
     * specified print writer.
     *
     * @param pw  the print writer.
     */
    public void printStackTrace(PrintWriter pw);
    
    /**
     * 仅仅打印当前异常堆栈信息
     * @param pw  the print writer.
     */
    public void printCurrentStackTrace(PrintWriter pw);

    /**
     * Returns the wrapped cause, or null when there is none.
     */
    public Throwable getCause();
}
