/*
 * Declares an interface with no methods in the export package.
 */
package com.obrorio.common.database.export;

public interface ResultSetColumnDataToString {

}
