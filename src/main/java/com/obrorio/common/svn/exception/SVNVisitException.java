/*
 * A BenchException subclass whose three constructors pass a message, a cause, or both straight to
 * the matching parent constructor.
 */
package com.obrorio.common.svn.exception;

import com.obrorio.common.lang.exception.BenchException;

public class SVNVisitException extends BenchException {

  private static final long serialVersionUID = 2507664238987788122L;

  public SVNVisitException(String message, Throwable cause) {
    super(message, cause);
  }

  public SVNVisitException(String message) {
    super(message);
  }

  public SVNVisitException(Throwable cause) {
    super(cause);
  }
}
