/*
 * Declares a TransactionTemplate subclass that adds nothing beyond a serialization id.
 */
package com.obrorio.common.database.transaction.support;

import org.springframework.transaction.support.TransactionTemplate;

public class AppTransactionTemplate extends TransactionTemplate {

	private static final long serialVersionUID = 8714449145620237078L;

}
