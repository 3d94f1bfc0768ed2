/*
 * Exception type for script failures that adds no state or behaviour of its own. Each constructor
 * passes its arguments unchanged to the matching BenchException constructor, which keeps the error
 * enum, message, cause and severity.
 */
package com.obrorio.common.script.exception;

import com.obrorio.common.enums.BenchExceptionSeverity;
import com.obrorio.common.enums.EnumBase;
import com.obrorio.common.lang.exception.BenchException;

/**
 * Thrown by both script executers when running an already compiled script fails, with the
 * underlying exception as its cause.
 */
public class ScriptException extends BenchException {

    private static final long serialVersionUID = -663501264933838131L;

    public ScriptException() {
        super();
    }

    public ScriptException(EnumBase errorEnum, BenchExceptionSeverity severity) {
        super(errorEnum, severity);
    }

    public ScriptException(EnumBase errorEnum) {
        super(errorEnum);
    }

    public ScriptException(BenchExceptionSeverity severity) {
        super(severity);
    }

    public ScriptException(String message) {
        super(message);
    }

    public ScriptException(String message, BenchExceptionSeverity severity) {
        super(message, severity);
    }

    public ScriptException(Throwable cause) {
        super(cause);
    }

    public ScriptException(Throwable cause, BenchExceptionSeverity severity) {
        super(cause, severity);
    }

    public ScriptException(String message, Throwable cause) {
        super(message, cause);
    }

    public ScriptException(String message, Throwable cause, BenchExceptionSeverity severity) {
        super(message, cause, severity);
    }

}
