/*
 * Requires name(), which any enum implementing it already has from Enum.
 */
package com.obrorio.common.data.enums;

public interface AreaName {

    String name();

}
