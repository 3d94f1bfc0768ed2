/*
 * Gives form subclasses a toString that reflects over their fields.
 */
package com.obrorio.common.web.form;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BaseForm {
	// 输出时使用不带包名的短类名
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
