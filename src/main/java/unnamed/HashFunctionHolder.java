package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** SHA-1, the hash that names files in an iOS backup (of "domain-relativePath"). */
public final class HashFunctionHolder {
  public static final HashFunctionHolder INSTANCE = new HashFunctionHolder();

  private HashFunctionHolder() {}

  /** The SHA-1 of the text's bytes; its toString is the lowercase hex of the digest. */
  public Digest hashString(CharSequence text, Charset charset) {
    try {
      return new Digest(MessageDigest.getInstance("SHA-1").digest(text.toString().getBytes(charset)));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A digest's bytes. */
  public static final class Digest {
    private final byte[] bytes;

    Digest(byte[] bytes) {
      this.bytes = bytes;
    }

    @Override
    public String toString() {
      StringBuilder hex = new StringBuilder(bytes.length * 2);
      for (byte b : bytes) {
        hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
      }
      return hex.toString();
    }
  }
}
