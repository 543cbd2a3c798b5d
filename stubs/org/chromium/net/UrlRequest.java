// Stand-in for org.chromium.net.UrlRequest: one HTTP request whose steps are reported to a Callback on
// the given executor: onResponseStarted, then onReadCompleted for each read(), then onSucceeded, or
// onFailed / onCanceled. It runs over HttpURLConnection, which follows redirects itself.
package org.chromium.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public class UrlRequest {
  private final String url;
  private final Callback callback;
  private final Executor executor;
  private final String method;
  private final List<String[]> headers;
  private final UploadDataProvider uploadDataProvider;
  private final Executor uploadExecutor;
  private HttpURLConnection connection;
  private InputStream body;
  private UrlResponseInfo info;
  private boolean started;
  private boolean done;

  UrlRequest(Builder builder) {
    this.url = builder.url;
    this.callback = builder.callback;
    this.executor = builder.executor;
    this.method = builder.method;
    this.headers = new ArrayList<>(builder.headers);
    this.uploadDataProvider = builder.uploadDataProvider;
    this.uploadExecutor = builder.uploadExecutor;
  }

  public void start() {
    synchronized (this) {
      if (started) {
        throw new IllegalStateException("Request is already started.");
      }
      started = true;
    }
    executor.execute(() -> {
      try {
        HttpURLConnection opened = (HttpURLConnection) new URL(url).openConnection();
        synchronized (this) {
          if (done) {
            return;
          }
          connection = opened;
        }
        opened.setRequestMethod(method != null ? method : (uploadDataProvider != null ? "POST" : "GET"));
        for (String[] header : headers) {
          opened.addRequestProperty(header[0], header[1]);
        }
        if (uploadDataProvider != null) {
          byte[] upload = readUpload();
          opened.setDoOutput(true);
          opened.setFixedLengthStreamingMode(upload.length);
          try (OutputStream out = opened.getOutputStream()) {
            out.write(upload);
          }
        }
        int code = opened.getResponseCode();
        InputStream stream = code >= 400 ? opened.getErrorStream() : opened.getInputStream();
        synchronized (this) {
          body = stream;
          info = new UrlResponseInfo(url, code, opened.getResponseMessage(), opened.getHeaderFields());
        }
        deliver(() -> callback.onResponseStarted(this, info));
      } catch (Exception e) {
        fail(e);
      }
    });
  }

  /** Reads the next bytes of the body into buffer; at the end of the body the request succeeds. */
  public void read(ByteBuffer buffer) {
    executor.execute(() -> {
      try {
        InputStream stream;
        synchronized (this) {
          if (done) {
            return;
          }
          stream = body;
        }
        byte[] chunk = new byte[buffer.remaining()];
        int count = stream == null ? -1 : stream.read(chunk);
        if (count < 0) {
          if (finish()) {
            callback.onSucceeded(this, info);
          }
          return;
        }
        buffer.put(chunk, 0, count);
        deliver(() -> callback.onReadCompleted(this, info, buffer));
      } catch (Exception e) {
        fail(e);
      }
    });
  }

  /** HttpURLConnection has followed the redirect already: nothing is left to do. */
  public void followRedirect() {}

  public void cancel() {
    if (finish()) {
      executor.execute(() -> callback.onCanceled(this, info));
    }
  }

  public synchronized boolean isDone() {
    return done;
  }

  /** Marks the request done and closes its connection; false if it already was. */
  private boolean finish() {
    HttpURLConnection opened;
    synchronized (this) {
      if (done) {
        return false;
      }
      done = true;
      opened = connection;
    }
    if (opened != null) {
      opened.disconnect();
    }
    if (uploadDataProvider != null) {
      try {
        uploadDataProvider.close();
      } catch (IOException ignored) {
        // Closing the body provider is best effort once the request is over.
      }
    }
    return true;
  }

  /** A callback step; what it throws fails the request. */
  private interface Step {
    void run() throws Exception;
  }

  private void deliver(Step step) {
    try {
      step.run();
    } catch (Exception e) {
      fail(e);
    }
  }

  private void fail(Exception e) {
    if (finish()) {
      callback.onFailed(this, info, e instanceof CronetException ? (CronetException) e : new CronetException("Request failed: " + e, e));
    }
  }

  /** Pulls the whole body from the provider, chunk by chunk, on the upload executor. */
  private byte[] readUpload() throws IOException, InterruptedException {
    long length = uploadDataProvider.getLength();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ByteBuffer buffer = ByteBuffer.allocateDirect(8192);
    while (length < 0 || out.size() < length) {
      buffer.clear();
      CountDownLatch latch = new CountDownLatch(1);
      Object[] outcome = new Object[1];
      UploadDataSink sink = new UploadDataSink() {
        @Override
        public void onReadSucceeded(boolean finalChunk) {
          outcome[0] = finalChunk;
          latch.countDown();
        }

        @Override
        public void onReadError(Exception exception) {
          outcome[0] = exception;
          latch.countDown();
        }

        @Override
        public void onRewindSucceeded() {
          latch.countDown();
        }

        @Override
        public void onRewindError(Exception exception) {
          outcome[0] = exception;
          latch.countDown();
        }
      };
      uploadExecutor.execute(() -> {
        try {
          uploadDataProvider.read(sink, buffer);
        } catch (Exception e) {
          sink.onReadError(e);
        }
      });
      latch.await();
      if (outcome[0] instanceof Exception) {
        throw new CronetException("Upload failed", (Exception) outcome[0]);
      }
      buffer.flip();
      byte[] chunk = new byte[buffer.remaining()];
      buffer.get(chunk);
      out.write(chunk);
      if (Boolean.TRUE.equals(outcome[0]) || (length >= 0 && chunk.length == 0)) {
        break;
      }
    }
    return out.toByteArray();
  }

  /** Collects a request's method, headers and body before it is built. */
  public static class Builder {
    final String url;
    final Callback callback;
    final Executor executor;
    String method;
    final List<String[]> headers = new ArrayList<>();
    UploadDataProvider uploadDataProvider;
    Executor uploadExecutor;

    Builder(String url, Callback callback, Executor executor) {
      if (url == null || callback == null || executor == null) {
        throw new NullPointerException("url, callback and executor are required");
      }
      this.url = url;
      this.callback = callback;
      this.executor = executor;
    }

    public Builder setHttpMethod(String method) {
      this.method = method;
      return this;
    }

    public Builder addHeader(String name, String value) {
      headers.add(new String[] {name, value});
      return this;
    }

    public Builder setUploadDataProvider(UploadDataProvider provider, Executor executor) {
      this.uploadDataProvider = provider;
      this.uploadExecutor = executor;
      return this;
    }

    public UrlRequest build() {
      return new UrlRequest(this);
    }
  }

  /** Receives the steps of a request, each on the request's executor. */
  public abstract static class Callback {
    public abstract void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) throws Exception;

    public abstract void onResponseStarted(UrlRequest request, UrlResponseInfo info) throws Exception;

    public abstract void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer) throws Exception;

    public abstract void onSucceeded(UrlRequest request, UrlResponseInfo info);

    public abstract void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error);

    public void onCanceled(UrlRequest request, UrlResponseInfo info) {
    }
  }
}
