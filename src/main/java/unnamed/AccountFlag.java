/*
 * Account flags, each holding a distinct single-bit value: 2, 4, 8 and 16.
 */
package unnamed;

public enum AccountFlag {
  ZWIEBACK(2),

  ANDROID_ID(4),
  GAIA(8),
  ACCOUNT_NAME(16);


  public final int value;

  AccountFlag(int i) {
    this.value = i;
  }
}
