/*
 * Turns lock screen bytes into a hash chosen by params.algorithm. Id 1 runs a single salted
 * SHA-256 over a length-prefixed buffer. Id 3 runs a memory-hard Scrypt-style mix that uses the
 * cost as the table size. Any other id throws NoSuchAlgorithmException. The Scrypt path relies on
 * ScryptPrimitives helpers to expand the key, mix and clear data, and it wipes its buffers in finally blocks.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/** Generates a Scrypt or simple SHA256 hash given the parameters and data. */
public final class LskfHasher {

  private static final Logger logger = new Logger("LskfHashGenerator");

  /**
   * Generates a hash based on the given hash parameters and data.
   *
   * @param params the definition of this hash
   * @param data the message to hash
   * @return the hash of data
   * @throws NoSuchAlgorithmException if params are not recognized
   */
  public static byte[] hash(LskfHashParams params, byte[] data) throws NoSuchAlgorithmException {
    byte[] salt = params.salt;
    switch (params.algorithm) {
      case 1:
        logger.debug("Use salted SHA256 to hash lockscreen");
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // We need to prevent the message, salt + data, from being ambiguous. To do so, prepend the
        // size of the salt (integer) and the size of the data (integer).
        ByteBuffer buffer = ByteBuffer.allocate(8 + salt.length + data.length);
        // Lengths are written little-endian; e.g. a 16-byte salt and 4-byte data give a 28-byte
        // buffer: length 16, salt, length 4, data.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(salt.length);
        buffer.put(salt);
        buffer.putInt(data.length);
        buffer.put(data);
        return md.digest(buffer.array());
      case 3:
        logger.debug("Use Scrypt to hash lockscreen");
        int n = params.cost;
        if (data == null) {
          throw new IllegalArgumentException("Passphrase P must be provided.");
        }
        // Null data and a cost of 0 or 1 are rejected before any memory is allocated.
        if (n <= 1) {
          throw new IllegalArgumentException("Cost parameter N must be > 1.");
        }
        // Expand the data into a 1024 byte block, mix it in 256 word chunks and derive the
        // 32 byte result from the mixed block.
        byte[] block = ScryptPrimitives.e(data, salt, 1024);
        int[] words = null;
        try {
          // Byte count divided by four; a 1024-byte block gives 256 words and so one pass of the
          // chunk loop.
          int wordCount = block.length >>> 2;
          words = new int[wordCount];
          // Little-endian bytes to words.
          for (int i = 0, offset = 0; i < wordCount; i++, offset += 4) {
            // The top byte needs no mask, because shifting it left by 24 drops its sign extension.
            words[i] =
                (block[offset] & 0xff)
                    | (block[offset + 1] & 0xff) << 8
                    | (block[offset + 2] & 0xff) << 16
                    | block[offset + 3] << 24;
          }
          for (int start = 0; start < wordCount; start += 256) {
            int[] scratch1 = new int[16];
            int[] scratch2 = new int[16];
            int[] scratch3 = new int[256];
            int[] state = new int[256];
            int[][] table = new int[n][];
            try {
              System.arraycopy(words, start, state, 0, 256);
              // First pass stores n snapshots of the chunk, each taken before the next ScryptPrimitives.f mix,
              // so table[0] holds the unmixed chunk.
              for (int i = 0; i < n; i++) {
                int[] copy = new int[256];
                System.arraycopy(state, 0, copy, 0, 256);
                table[i] = copy;
                ScryptPrimitives.f(state, scratch1, scratch2, scratch3);
              }
              // Rows are chosen by state[240] & mask, which reaches every row only when n is a
              // power of two; e.g. n = 16 gives mask 15 and rows 0 to 15.
              int mask = n - 1;
              for (int i = 0; i < n; i++) {
                // Each step combines the snapshot chosen from the current state into state with
                // ScryptPrimitives.d and mixes again, so every lookup depends on the earlier results.
                ScryptPrimitives.d(state, table[state[240] & mask], 0, state);
                ScryptPrimitives.f(state, scratch1, scratch2, scratch3);
              }
              System.arraycopy(state, 0, words, start, 256);
            } finally {
              // The table and scratch arrays are cleared through ScryptPrimitives.c even when mixing throws.
              ScryptPrimitives.c(table);
              ScryptPrimitives.c(new int[][] {state, scratch1, scratch2, scratch3});
            }
          }
          // Words back to little-endian bytes.
          for (int i = 0, offset = 0; i < wordCount; i++, offset += 4) {
            int word = words[i];
            block[offset] = (byte) word;
            block[offset + 1] = (byte) (word >>> 8);
            block[offset + 2] = (byte) (word >>> 16);
            // Arithmetic and logical shifts give the same low byte after the cast, so the output
            // is the same either way.
            block[offset + 3] = (byte) (word >> 24);
          }
          // The final ScryptPrimitives.e call uses the mixed block in the salt position and asks for 32 bytes.
          return ScryptPrimitives.e(data, block, 32);
        } finally {
          // block and words are cleared by ScryptPrimitives helpers on every exit, including failures.
          ScryptPrimitives.a(block);
          ScryptPrimitives.b(words);
        }
      default:
        // For example, algorithm 2 reaches this point; the message includes the numeric id.
        throw new NoSuchAlgorithmException(
            String.format(
                Locale.US,
                "Lock screen hash algorithm %d not supported",
                params.algorithm));
    }
  }
}
