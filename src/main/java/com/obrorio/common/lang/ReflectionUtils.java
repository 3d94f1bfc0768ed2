package com.obrorio.common.lang;

/**
 * 反射工具
 */
public class ReflectionUtils extends org.springframework.util.ReflectionUtils {

}
