// Stand-in for the QR code encoder library (ZXing's Encoder under the app's renamed name): encodes
// text in byte mode into the smallest QR code symbol (versions 1 to 40) at the given error
// correction level, with the mask of lowest penalty, as ISO/IEC 18004 describes.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class QrEncoder {
  /** An encoded symbol: its modules, without a quiet zone. */
  public static final class QrCode {
    public final int version;
    public final ErrorCorrectionLevel level;
    public final int mask;
    public final ModuleMatrix matrix;

    QrCode(int version, ErrorCorrectionLevel level, int mask, ModuleMatrix matrix) {
      this.version = version;
      this.level = level;
      this.mask = mask;
      this.matrix = matrix;
    }
  }

  /** Error correction codewords per block, by level (L, M, Q, H) and version. */
  private static final int[][] ECC_PER_BLOCK = {
    {-1, 7, 10, 15, 20, 26, 18, 20, 24, 30, 18, 20, 24, 26, 30, 22, 24, 28, 30, 28, 28, 28, 28, 30,
      30, 26, 28, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30},
    {-1, 10, 16, 26, 18, 24, 16, 18, 22, 22, 26, 30, 22, 22, 24, 24, 28, 28, 26, 26, 26, 26, 28, 28,
      28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28},
    {-1, 13, 22, 18, 26, 18, 24, 18, 22, 20, 24, 28, 26, 24, 20, 30, 24, 28, 28, 26, 30, 28, 30, 30,
      30, 30, 28, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30},
    {-1, 17, 28, 22, 16, 22, 28, 26, 26, 24, 28, 24, 28, 22, 24, 24, 30, 28, 28, 26, 28, 30, 24, 30,
      30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30},
  };

  /** Error correction blocks, by level (L, M, Q, H) and version. */
  private static final int[][] BLOCKS = {
    {-1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 4, 4, 4, 4, 4, 6, 6, 6, 6, 7, 8, 8, 9, 9, 10, 12, 12, 12, 13,
      14, 15, 16, 17, 18, 19, 19, 20, 21, 22, 24, 25},
    {-1, 1, 1, 1, 2, 2, 4, 4, 4, 5, 5, 5, 8, 9, 9, 10, 10, 11, 13, 14, 16, 17, 17, 18, 20, 21, 23,
      25, 26, 28, 29, 31, 33, 35, 37, 38, 40, 43, 45, 47, 49},
    {-1, 1, 1, 2, 2, 4, 4, 6, 6, 8, 8, 8, 10, 12, 16, 12, 17, 16, 18, 21, 20, 23, 23, 25, 27, 29,
      34, 34, 35, 38, 40, 43, 45, 48, 51, 53, 56, 59, 62, 65, 68},
    {-1, 1, 1, 2, 4, 4, 4, 5, 6, 8, 8, 11, 11, 16, 16, 18, 16, 19, 21, 25, 25, 25, 34, 30, 32, 35,
      37, 40, 42, 45, 48, 51, 54, 57, 60, 63, 66, 70, 74, 77, 81},
  };

  private final int version;
  private final int size;
  private final boolean[][] dark;
  private final boolean[][] function;

  private QrEncoder(int version) {
    this.version = version;
    this.size = version * 4 + 17;
    this.dark = new boolean[size][size];
    this.function = new boolean[size][size];
  }

  /**
   * Encodes {@code content}. The hints may name the text's character set under "CHARACTER_SET"
   * (default ISO-8859-1 when it can hold the text, else UTF-8).
   */
  public static QrCode encode(String content, ErrorCorrectionLevel level, Map<?, ?> hints)
      throws EncodeException {
    byte[] data = content.getBytes(charset(content, hints));
    int version = 1;
    int dataCapacityBits;
    while (true) {
      dataCapacityBits = dataCodewords(version, level) * 8;
      int countBits = version < 10 ? 8 : 16;
      if (4 + countBits + data.length * 8 <= dataCapacityBits) {
        break;
      }
      if (++version > 40) {
        throw new EncodeException("Data too big for a QR code: " + data.length + " bytes");
      }
    }
    BitBuffer bits = new BitBuffer();
    bits.append(0x4, 4); // byte mode
    bits.append(data.length, version < 10 ? 8 : 16);
    for (byte b : data) {
      bits.append(b & 0xFF, 8);
    }
    bits.append(0, Math.min(4, dataCapacityBits - bits.length));
    bits.append(0, (8 - bits.length % 8) % 8);
    for (int pad = 0xEC; bits.length < dataCapacityBits; pad ^= 0xEC ^ 0x11) {
      bits.append(pad, 8);
    }
    byte[] codewords = new byte[bits.length / 8];
    for (int i = 0; i < bits.length; i++) {
      if (bits.get(i)) {
        codewords[i >>> 3] |= (byte) (1 << (7 - (i & 7)));
      }
    }

    QrEncoder qr = new QrEncoder(version);
    qr.drawFunctionPatterns();
    qr.drawCodewords(qr.addEccAndInterleave(codewords, level));
    int bestMask = 0;
    int bestPenalty = Integer.MAX_VALUE;
    for (int mask = 0; mask < 8; mask++) {
      qr.applyMask(mask);
      qr.drawFormatBits(level, mask);
      int penalty = qr.penaltyScore();
      if (penalty < bestPenalty) {
        bestPenalty = penalty;
        bestMask = mask;
      }
      qr.applyMask(mask); // XOR undoes it
    }
    qr.applyMask(bestMask);
    qr.drawFormatBits(level, bestMask);

    ModuleMatrix matrix = new ModuleMatrix(qr.size, qr.size);
    for (int y = 0; y < qr.size; y++) {
      for (int x = 0; x < qr.size; x++) {
        matrix.set(x, y, qr.dark[y][x] ? 1 : 0);
      }
    }
    return new QrCode(version, level, bestMask, matrix);
  }

  private static Charset charset(String content, Map<?, ?> hints) {
    if (hints != null) {
      for (Map.Entry<?, ?> hint : hints.entrySet()) {
        if (String.valueOf(hint.getKey()).equals("CHARACTER_SET") && hint.getValue() != null) {
          return Charset.forName(hint.getValue().toString());
        }
      }
    }
    return StandardCharsets.ISO_8859_1.newEncoder().canEncode(content)
        ? StandardCharsets.ISO_8859_1
        : StandardCharsets.UTF_8;
  }

  /** Modules that carry data and error correction bits (all but the function patterns). */
  private static int rawDataModules(int version) {
    int result = (16 * version + 128) * version + 64;
    if (version >= 2) {
      int alignments = version / 7 + 2;
      result -= (25 * alignments - 10) * alignments - 55;
      if (version >= 7) {
        result -= 36;
      }
    }
    return result;
  }

  private static int dataCodewords(int version, ErrorCorrectionLevel level) {
    return rawDataModules(version) / 8
        - ECC_PER_BLOCK[level.ordinal()][version] * BLOCKS[level.ordinal()][version];
  }

  private void setFunction(int x, int y, boolean isDark) {
    dark[y][x] = isDark;
    function[y][x] = true;
  }

  private void drawFunctionPatterns() {
    for (int i = 0; i < size; i++) {
      setFunction(6, i, i % 2 == 0);
      setFunction(i, 6, i % 2 == 0);
    }
    drawFinder(3, 3);
    drawFinder(size - 4, 3);
    drawFinder(3, size - 4);
    int[] positions = alignmentPositions();
    int count = positions.length;
    for (int i = 0; i < count; i++) {
      for (int j = 0; j < count; j++) {
        boolean onFinder =
            (i == 0 && j == 0) || (i == 0 && j == count - 1) || (i == count - 1 && j == 0);
        if (!onFinder) {
          drawAlignment(positions[i], positions[j]);
        }
      }
    }
    drawFormatBits(ErrorCorrectionLevel.L, 0); // reserves the areas; redrawn once masked
    drawVersion();
  }

  private void drawFinder(int cx, int cy) {
    for (int dy = -4; dy <= 4; dy++) {
      for (int dx = -4; dx <= 4; dx++) {
        int dist = Math.max(Math.abs(dx), Math.abs(dy));
        int x = cx + dx;
        int y = cy + dy;
        if (x >= 0 && x < size && y >= 0 && y < size) {
          setFunction(x, y, dist != 2 && dist != 4);
        }
      }
    }
  }

  private void drawAlignment(int cx, int cy) {
    for (int dy = -2; dy <= 2; dy++) {
      for (int dx = -2; dx <= 2; dx++) {
        setFunction(cx + dx, cy + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
      }
    }
  }

  private int[] alignmentPositions() {
    if (version == 1) {
      return new int[0];
    }
    int count = version / 7 + 2;
    int step = version == 32 ? 26 : (version * 4 + count * 2 + 1) / (count * 2 - 2) * 2;
    int[] result = new int[count];
    result[0] = 6;
    for (int i = result.length - 1, pos = size - 7; i >= 1; i--, pos -= step) {
      result[i] = pos;
    }
    return result;
  }

  private void drawFormatBits(ErrorCorrectionLevel level, int mask) {
    int levelBits = new int[] {1, 0, 3, 2}[level.ordinal()];
    int data = levelBits << 3 | mask;
    int rem = data;
    for (int i = 0; i < 10; i++) {
      rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
    }
    int bits = (data << 10 | rem) ^ 0x5412;
    for (int i = 0; i <= 5; i++) {
      setFunction(8, i, bit(bits, i));
    }
    setFunction(8, 7, bit(bits, 6));
    setFunction(8, 8, bit(bits, 7));
    setFunction(7, 8, bit(bits, 8));
    for (int i = 9; i < 15; i++) {
      setFunction(14 - i, 8, bit(bits, i));
    }
    for (int i = 0; i < 8; i++) {
      setFunction(size - 1 - i, 8, bit(bits, i));
    }
    for (int i = 8; i < 15; i++) {
      setFunction(8, size - 15 + i, bit(bits, i));
    }
    setFunction(8, size - 8, true); // the dark module
  }

  private void drawVersion() {
    if (version < 7) {
      return;
    }
    int rem = version;
    for (int i = 0; i < 12; i++) {
      rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
    }
    int bits = version << 12 | rem;
    for (int i = 0; i < 18; i++) {
      boolean isDark = bit(bits, i);
      int a = size - 11 + i % 3;
      int b = i / 3;
      setFunction(a, b, isDark);
      setFunction(b, a, isDark);
    }
  }

  private static boolean bit(int value, int index) {
    return ((value >>> index) & 1) != 0;
  }

  /** Splits the data into blocks, adds each block's Reed-Solomon codewords and interleaves them. */
  private byte[] addEccAndInterleave(byte[] data, ErrorCorrectionLevel level) {
    int numBlocks = BLOCKS[level.ordinal()][version];
    int eccLen = ECC_PER_BLOCK[level.ordinal()][version];
    int rawCodewords = rawDataModules(version) / 8;
    int numShortBlocks = numBlocks - rawCodewords % numBlocks;
    int shortBlockLen = rawCodewords / numBlocks;
    byte[][] blocks = new byte[numBlocks][];
    byte[] divisor = reedSolomonDivisor(eccLen);
    for (int i = 0, k = 0; i < numBlocks; i++) {
      int dataLen = shortBlockLen - eccLen + (i < numShortBlocks ? 0 : 1);
      byte[] block = new byte[shortBlockLen + 1];
      System.arraycopy(data, k, block, 0, dataLen);
      byte[] ecc = reedSolomonRemainder(data, k, dataLen, divisor);
      k += dataLen;
      // Short blocks leave a gap at index dataLen, skipped when interleaving.
      System.arraycopy(ecc, 0, block, block.length - eccLen, eccLen);
      blocks[i] = block;
    }
    byte[] result = new byte[rawCodewords];
    for (int i = 0, k = 0; i < blocks[0].length; i++) {
      for (int j = 0; j < blocks.length; j++) {
        if (i != shortBlockLen - eccLen || j >= numShortBlocks) {
          result[k++] = blocks[j][i];
        }
      }
    }
    return result;
  }

  private static byte[] reedSolomonDivisor(int degree) {
    byte[] result = new byte[degree];
    result[degree - 1] = 1;
    int root = 1;
    for (int i = 0; i < degree; i++) {
      for (int j = 0; j < result.length; j++) {
        result[j] = (byte) gfMultiply(result[j] & 0xFF, root);
        if (j + 1 < result.length) {
          result[j] ^= result[j + 1];
        }
      }
      root = gfMultiply(root, 0x02);
    }
    return result;
  }

  private static byte[] reedSolomonRemainder(byte[] data, int offset, int length, byte[] divisor) {
    byte[] result = new byte[divisor.length];
    for (int i = offset; i < offset + length; i++) {
      int factor = (data[i] ^ result[0]) & 0xFF;
      System.arraycopy(result, 1, result, 0, result.length - 1);
      result[result.length - 1] = 0;
      for (int j = 0; j < result.length; j++) {
        result[j] ^= (byte) gfMultiply(divisor[j] & 0xFF, factor);
      }
    }
    return result;
  }

  /** Multiplication in GF(2^8) modulo x^8 + x^4 + x^3 + x^2 + 1. */
  private static int gfMultiply(int x, int y) {
    int z = 0;
    for (int i = 7; i >= 0; i--) {
      z = (z << 1) ^ ((z >>> 7) * 0x11D);
      z ^= ((y >>> i) & 1) * x;
    }
    return z;
  }

  /** Places the codewords' bits in the zigzag order, two columns at a time from the right. */
  private void drawCodewords(byte[] codewords) {
    int i = 0;
    for (int right = size - 1; right >= 1; right -= 2) {
      if (right == 6) {
        right = 5;
      }
      for (int vert = 0; vert < size; vert++) {
        for (int j = 0; j < 2; j++) {
          int x = right - j;
          boolean upward = ((right + 1) & 2) == 0;
          int y = upward ? size - 1 - vert : vert;
          if (!function[y][x] && i < codewords.length * 8) {
            dark[y][x] = bit(codewords[i >>> 3], 7 - (i & 7));
            i++;
          }
        }
      }
    }
  }

  private void applyMask(int mask) {
    for (int y = 0; y < size; y++) {
      for (int x = 0; x < size; x++) {
        boolean invert;
        switch (mask) {
          case 0: invert = (x + y) % 2 == 0; break;
          case 1: invert = y % 2 == 0; break;
          case 2: invert = x % 3 == 0; break;
          case 3: invert = (x + y) % 3 == 0; break;
          case 4: invert = (x / 3 + y / 2) % 2 == 0; break;
          case 5: invert = x * y % 2 + x * y % 3 == 0; break;
          case 6: invert = (x * y % 2 + x * y % 3) % 2 == 0; break;
          default: invert = ((x + y) % 2 + x * y % 3) % 2 == 0; break;
        }
        dark[y][x] ^= invert & !function[y][x];
      }
    }
  }

  /** The standard's penalty: runs, 2x2 blocks, finder-like patterns and dark/light balance. */
  private int penaltyScore() {
    int result = 0;
    for (int pass = 0; pass < 2; pass++) {
      for (int a = 0; a < size; a++) {
        boolean runColor = false;
        int runLength = 0;
        int[] history = new int[7];
        for (int b = 0; b < size; b++) {
          boolean module = pass == 0 ? dark[a][b] : dark[b][a];
          if (module == runColor) {
            runLength++;
            if (runLength == 5) {
              result += 3;
            } else if (runLength > 5) {
              result++;
            }
          } else {
            addHistory(runLength, history);
            if (!runColor) {
              result += finderLikeCount(history) * 40;
            }
            runColor = module;
            runLength = 1;
          }
        }
        result += terminateAndCount(runColor, runLength, history) * 40;
      }
    }
    for (int y = 0; y < size - 1; y++) {
      for (int x = 0; x < size - 1; x++) {
        boolean color = dark[y][x];
        if (color == dark[y][x + 1] && color == dark[y + 1][x] && color == dark[y + 1][x + 1]) {
          result += 3;
        }
      }
    }
    int darkCount = 0;
    for (boolean[] row : dark) {
      for (boolean module : row) {
        if (module) {
          darkCount++;
        }
      }
    }
    int total = size * size;
    int k = (Math.abs(darkCount * 20 - total * 10) + total - 1) / total - 1;
    result += k * 10;
    return result;
  }

  /** Run lengths, newest first; the first run is padded with the light border outside. */
  private void addHistory(int runLength, int[] history) {
    if (history[0] == 0) {
      runLength += size;
    }
    System.arraycopy(history, 0, history, 1, history.length - 1);
    history[0] = runLength;
  }

  private int finderLikeCount(int[] history) {
    int n = history[1];
    boolean core =
        n > 0 && history[2] == n && history[3] == n * 3 && history[4] == n && history[5] == n;
    return (core && history[0] >= n * 4 && history[6] >= n ? 1 : 0)
        + (core && history[6] >= n * 4 && history[0] >= n ? 1 : 0);
  }

  private int terminateAndCount(boolean runColor, int runLength, int[] history) {
    if (runColor) {
      addHistory(runLength, history);
      runLength = 0;
    }
    runLength += size;
    addHistory(runLength, history);
    return finderLikeCount(history);
  }

  /** A growable sequence of bits. */
  private static final class BitBuffer {
    private boolean[] bits = new boolean[256];
    int length;

    void append(int value, int count) {
      for (int i = count - 1; i >= 0; i--) {
        if (length == bits.length) {
          bits = java.util.Arrays.copyOf(bits, length * 2);
        }
        bits[length++] = ((value >>> i) & 1) != 0;
      }
    }

    boolean get(int index) {
      return bits[index];
    }
  }
}
