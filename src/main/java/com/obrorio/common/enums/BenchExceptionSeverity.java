package com.obrorio.common.enums;

/**
 * 异常的严重程度
 */
public enum BenchExceptionSeverity {

	/** 一般 */
	NORMAL,

	/** 轻微 */
	MINOR;

}
