package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The steps of scrypt (RFC 7914) with block size r = 8 that LskfHasher runs: PBKDF2-HMAC-SHA256
 * with one iteration, BlockMix over Salsa20/8, and the XOR and wiping helpers.
 */
public final class ScryptPrimitives {
  private ScryptPrimitives() {}

  /** PBKDF2-HMAC-SHA256 of the passphrase and salt, one iteration, {@code length} bytes. */
  public static byte[] e(byte[] passphrase, byte[] salt, int length) {
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      // HMAC pads its key with zeros, so one zero byte stands for the empty key that
      // SecretKeySpec refuses.
      mac.init(new SecretKeySpec(passphrase.length == 0 ? new byte[1] : passphrase, "HmacSHA256"));
      byte[] out = new byte[length];
      for (int block = 1, done = 0; done < length; block++) {
        mac.update(salt);
        mac.update(new byte[] {(byte) (block >>> 24), (byte) (block >>> 16), (byte) (block >>> 8), (byte) block});
        byte[] u = mac.doFinal();
        int n = Math.min(u.length, length - done);
        System.arraycopy(u, 0, out, done, n);
        done += n;
      }
      return out;
    } catch (GeneralSecurityException ex) {
      throw new IllegalStateException(ex);
    }
  }

  /**
   * BlockMix of the 256 words in {@code b} (16 blocks of 16 words), in place; {@code x} and
   * {@code t} take 16 words and {@code y} 256 as working space.
   */
  public static void f(int[] b, int[] x, int[] t, int[] y) {
    System.arraycopy(b, 240, x, 0, 16);
    for (int i = 0; i < 16; i++) {
      for (int k = 0; k < 16; k++) {
        x[k] ^= b[i * 16 + k];
      }
      salsa8(x, t);
      // Even blocks go to the first half of the output, odd ones to the second.
      System.arraycopy(x, 0, y, ((i & 1) * 8 + (i >>> 1)) * 16, 16);
    }
    System.arraycopy(y, 0, b, 0, 256);
  }

  /** {@code out = a XOR b[offset..]}, over a's length. */
  public static void d(int[] a, int[] b, int offset, int[] out) {
    for (int i = 0; i < a.length; i++) {
      out[i] = a[i] ^ b[offset + i];
    }
  }

  /** Wipes every array. */
  public static void c(int[][] arrays) {
    for (int[] array : arrays) {
      if (array != null) {
        Arrays.fill(array, 0);
      }
    }
  }

  public static void a(byte[] bytes) {
    if (bytes != null) {
      Arrays.fill(bytes, (byte) 0);
    }
  }

  public static void b(int[] words) {
    if (words != null) {
      Arrays.fill(words, 0);
    }
  }

  /** Salsa20/8 core over the 16 words of {@code x}, in place; {@code t} is working space. */
  static void salsa8(int[] x, int[] t) {
    System.arraycopy(x, 0, t, 0, 16);
    for (int i = 0; i < 8; i += 2) {
      t[4] ^= Integer.rotateLeft(t[0] + t[12], 7);
      t[8] ^= Integer.rotateLeft(t[4] + t[0], 9);
      t[12] ^= Integer.rotateLeft(t[8] + t[4], 13);
      t[0] ^= Integer.rotateLeft(t[12] + t[8], 18);
      t[9] ^= Integer.rotateLeft(t[5] + t[1], 7);
      t[13] ^= Integer.rotateLeft(t[9] + t[5], 9);
      t[1] ^= Integer.rotateLeft(t[13] + t[9], 13);
      t[5] ^= Integer.rotateLeft(t[1] + t[13], 18);
      t[14] ^= Integer.rotateLeft(t[10] + t[6], 7);
      t[2] ^= Integer.rotateLeft(t[14] + t[10], 9);
      t[6] ^= Integer.rotateLeft(t[2] + t[14], 13);
      t[10] ^= Integer.rotateLeft(t[6] + t[2], 18);
      t[3] ^= Integer.rotateLeft(t[15] + t[11], 7);
      t[7] ^= Integer.rotateLeft(t[3] + t[15], 9);
      t[11] ^= Integer.rotateLeft(t[7] + t[3], 13);
      t[15] ^= Integer.rotateLeft(t[11] + t[7], 18);
      t[1] ^= Integer.rotateLeft(t[0] + t[3], 7);
      t[2] ^= Integer.rotateLeft(t[1] + t[0], 9);
      t[3] ^= Integer.rotateLeft(t[2] + t[1], 13);
      t[0] ^= Integer.rotateLeft(t[3] + t[2], 18);
      t[6] ^= Integer.rotateLeft(t[5] + t[4], 7);
      t[7] ^= Integer.rotateLeft(t[6] + t[5], 9);
      t[4] ^= Integer.rotateLeft(t[7] + t[6], 13);
      t[5] ^= Integer.rotateLeft(t[4] + t[7], 18);
      t[11] ^= Integer.rotateLeft(t[10] + t[9], 7);
      t[8] ^= Integer.rotateLeft(t[11] + t[10], 9);
      t[9] ^= Integer.rotateLeft(t[8] + t[11], 13);
      t[10] ^= Integer.rotateLeft(t[9] + t[8], 18);
      t[12] ^= Integer.rotateLeft(t[15] + t[14], 7);
      t[13] ^= Integer.rotateLeft(t[12] + t[15], 9);
      t[14] ^= Integer.rotateLeft(t[13] + t[12], 13);
      t[15] ^= Integer.rotateLeft(t[14] + t[13], 18);
    }
    for (int i = 0; i < 16; i++) {
      x[i] += t[i];
    }
  }
}
