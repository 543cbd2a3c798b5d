/*
 * Holds a buffer window as two int pairs: position and limit give remaining(), and startOffset and
 * endLimit give length().
 */
package unnamed;

public final class IntRange {

    public int position;
    public int limit;
    public int endLimit;
    public int startOffset;

    /**
     * E.g. IntRange(64, 16) gives length() 64 and remaining() 16.
     */
    public IntRange(int sizeOfBuffer, int offset) {
      startOffset = 0;
      endLimit = sizeOfBuffer;
      position = 0;
      limit = offset;
    }

    public int remaining() {
      return limit - position;
    }

    public int length() {
      return endLimit - startOffset;
    }

    public IntRange() {}

    public IntRange(int unused) {}
  }
