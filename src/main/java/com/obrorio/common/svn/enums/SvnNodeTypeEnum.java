/*
 * Lists the kinds of SVN node (absent, file, directory), each with a Chinese display message;
 * value() returns null for every constant.
 */
package com.obrorio.common.svn.enums;

import com.obrorio.common.enums.EnumBase;

public enum SvnNodeTypeEnum implements EnumBase {

  NONE("不存在"),
  FILE("文件"), DIR("目录");

  private String message;

  public String message() {
    return message;
  }

  public Number value() {
    return null;
  }

  private SvnNodeTypeEnum(String message) {
    this.message = message;
  }
}
