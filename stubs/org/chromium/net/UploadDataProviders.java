// Stand-in for org.chromium.net.UploadDataProviders: upload providers over in-memory data.
package org.chromium.net;

import java.nio.ByteBuffer;

public final class UploadDataProviders {
  private UploadDataProviders() {
  }

  /** A provider that uploads the whole array, and can rewind to its start. */
  public static UploadDataProvider create(byte[] data) {
    return new UploadDataProvider() {
      private int position;

      @Override
      public long getLength() {
        return data.length;
      }

      @Override
      public void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        int count = Math.min(byteBuffer.remaining(), data.length - position);
        byteBuffer.put(data, position, count);
        position += count;
        uploadDataSink.onReadSucceeded(false);
      }

      @Override
      public void rewind(UploadDataSink uploadDataSink) {
        position = 0;
        uploadDataSink.onRewindSucceeded();
      }
    };
  }
}
