/*
 * Defines the contract for turning a JDBC result set into a byte array.
 */
package com.obrorio.common.database.export;

import java.sql.ResultSet;

public interface ResultSetExport {

	byte[] export(ResultSet resultSet);

}
