// Stand-in for org.chromium.net.CronetEngine: Chromium's network stack; requests here run over the
// platform's HttpURLConnection.
package org.chromium.net;

import android.content.Context;

import java.util.concurrent.Executor;

public class CronetEngine {
  protected CronetEngine() {
  }

  /** Nothing is held between requests, so nothing is left to release. */
  public void shutdown() {}

  public UrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
    return new UrlRequest.Builder(url, callback, executor);
  }

  /** Builds an engine; the context is only checked, as HttpURLConnection needs none. */
  public static class Builder {
    public Builder(Context context) {
      if (context == null) {
        throw new NullPointerException("context");
      }
    }

    public CronetEngine build() {
      return new CronetEngine();
    }
  }
}
