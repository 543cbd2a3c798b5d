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

  /**
   * Whether Final Hold may run while the transfer still goes on, for a flow's state (D2dMigrateState);
   * no state, no Final Hold.
   */
  // guess: the during-transfer flag (the alternative checked while the target is still transferring).
  public static boolean supportsFinalHoldDuringTransfer(Object state) {
    return state != null && MigrationFlagsProvider.INSTANCE.getFlags().allowSystemRestoreAndFinalHoldDuringTransfer();
  }

  /**
   * Whether Final Hold may run once the data transfer has completed while apps still go on, for a flow's
   * state (D2dMigrateState); no state, no Final Hold.
   */
  // guess: the in-parallel-to-transfer flag (the alternative checked once the data transfer completed).
  public static boolean supportsFinalHoldAfterTransfer(Object state) {
    return state != null && MigrationFlagsProvider.INSTANCE.getFlags().allowSystemRestoreAndFinalHoldInParallelToTransfer();
  }

  /** The value, or NullPointerException when it is null. */
  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }
}
