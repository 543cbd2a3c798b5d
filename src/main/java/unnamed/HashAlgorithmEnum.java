package unnamed;

/**
 * The lock-screen hash algorithms (0 unspecified, 1 salted SHA-256, 2, 3 Scrypt) under the numbers
 * that the code compares: one above the algorithm's value, and 0 for a value it does not know.
 */
public final class HashAlgorithmEnum {
  private HashAlgorithmEnum() {}

  public static int number(int value) {
    return value >= 0 && value <= 3 ? value + 1 : 0;
  }
}
