package com.obrorio.common.model.payload;

/**
 * Callback used to select payloads by name.
 */
public interface PayloadNameFilter {

  /**
   * Decides whether a payload name is accepted.
   *
   * @param payloadName Payload name
   * @return Determines if the name should be included
   */
  boolean accept(String payloadName);
}
