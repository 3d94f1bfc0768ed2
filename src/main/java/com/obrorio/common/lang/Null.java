package com.obrorio.common.lang;

import com.obrorio.common.model.BaseModel;

/**
 * 标志为空，当需要标志某个值为空时，可用这个对象填充
 */
public class Null extends BaseModel {

	/** serialVersionUID */
	private static final long	serialVersionUID	= 4701274124638260362L;

}
