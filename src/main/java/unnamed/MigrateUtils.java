package unnamed;

import com.dd.plist.UID;

import java.math.BigInteger;

/** Helpers of the migration code (plist object references, ...). */
public final class MigrateUtils {
  private MigrateUtils() {}

  /**
   * The index into a keyed archive's object table that a plist UID refers to: its bytes read as an
   * unsigned big-endian number (a one-byte UID 0x80 is object 128).
   */
  public static int plistUidIndex(UID uid) {
    return new BigInteger(1, uid.getBytes()).intValue();
  }

  /** The value, or NullPointerException when it is null. */
  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }
}
