package com.obrorio.common.lang;

/**
 * 文件名工具
 */
public class FilenameUtils extends org.apache.commons.io.FilenameUtils {

}
