// Stand-in for org.chromium.net.UrlResponseInfo: the status line and headers of a response.
package org.chromium.net;

import java.util.List;
import java.util.Map;

public final class UrlResponseInfo {
  private final String url;
  private final int httpStatusCode;
  private final String httpStatusText;
  private final Map<String, List<String>> allHeaders;

  UrlResponseInfo(String url, int httpStatusCode, String httpStatusText, Map<String, List<String>> allHeaders) {
    this.url = url;
    this.httpStatusCode = httpStatusCode;
    this.httpStatusText = httpStatusText;
    this.allHeaders = allHeaders;
  }

  public String getUrl() {
    return url;
  }

  public int getHttpStatusCode() {
    return httpStatusCode;
  }

  public String getHttpStatusText() {
    return httpStatusText;
  }

  public Map<String, List<String>> getAllHeaders() {
    return allHeaders;
  }
}
