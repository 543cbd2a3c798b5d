// Stand-in for kotlin-stdlib's kotlin.io.ExposingBufferByteArrayOutputStream (not public there): a byte
// array stream whose internal buffer can be read without a copy.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposingBufferByteArrayOutputStream extends ByteArrayOutputStream {
  public final byte[] a() {
    return buf;
  }
}
