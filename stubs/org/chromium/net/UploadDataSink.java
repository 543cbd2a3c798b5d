// Stand-in for org.chromium.net.UploadDataSink: how an UploadDataProvider reports that a read or rewind
// is done.
package org.chromium.net;

public abstract class UploadDataSink {
  public abstract void onReadSucceeded(boolean finalChunk);

  public abstract void onReadError(Exception exception);

  public abstract void onRewindSucceeded();

  public abstract void onRewindError(Exception exception);
}
