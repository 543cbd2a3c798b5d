// Stand-in for org.chromium.net.UploadDataProvider: supplies a request body in chunks.
package org.chromium.net;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class UploadDataProvider implements Closeable {
  /** The body length in bytes, or -1 when it is not known in advance. */
  public abstract long getLength() throws IOException;

  /** Fills byteBuffer with the next bytes, then calls uploadDataSink.onReadSucceeded. */
  public abstract void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException;

  public abstract void rewind(UploadDataSink uploadDataSink) throws IOException;

  @Override
  public void close() throws IOException {
  }
}
