package com.obrorio.common.lang;

/**
 * 随机字符串工具
 */
public class RandomStringUtils extends org.apache.commons.lang.RandomStringUtils {

}
