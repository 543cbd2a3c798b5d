/*
 * Inclusive integer interval: contains(n) holds when min ≤ n ≤ max.
 */
package unnamed;

public final class IntRange2 {
  public final int max;
  public final int min;

  public IntRange2(int min, int max) {
    this.min = min;
    this.max = max;
  }

  public final boolean contains(int n) {
    return (n <= max) && (n >= min);
  }
}
