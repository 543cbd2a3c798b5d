// Stand-in for org.chromium.net.CronetException: why a Cronet request failed.
package org.chromium.net;

import java.io.IOException;

public class CronetException extends IOException {
  public CronetException(String message, Throwable cause) {
    super(message, cause);
  }
}
