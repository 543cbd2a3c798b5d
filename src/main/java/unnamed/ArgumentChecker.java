package unnamed;

import android.os.Looper;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/** Null and thread checks, and a hash code helper. */
public final class ArgumentChecker {
  private ArgumentChecker() {}

  /** A plain instance: ObjectSupplier's cases 0 to 2 hand one out as a marker object. */
  public ArgumentChecker(char[] unused) {}

  /** The Google accounts on this device, as a list. */
  public static java.util.List<android.accounts.Account> getAccounts(android.content.Context context) {
    return java.util.Arrays.asList(AccountUtils.getAccounts(context));
  }

  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  public static void checkOnExecutor(Executor executor) {
    ThreadChecks.checkOnExecutor(executor);
  }

  public static void checkMainThread(String message) {
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new IllegalStateException(message);
    }
  }

  public static int hashDouble(double value) {
    return Double.hashCode(value);
  }

  /** A fresh 65 KiB (66560-byte) transfer buffer. */
  public static ByteBuffer allocateBuffer() {
    return ByteBuffer.allocate(66560);
  }

  /** How many apps of an app-to-checked map the user can check: those whose selection is not fixed. */
  public static int count(java.util.Map<?, ?> checkedStates) {
    int count = 0;
    for (Object app : checkedStates.keySet()) {
      if (!((AppDetails) app).fixedSelection) {
        count++;
      }
    }
    return count;
  }

  /** The apps of an app-to-checked map that are checked. */
  public static java.util.stream.Stream<Object> entries(java.util.Map<?, ?> checkedStates) {
    return checkedStates.entrySet().stream()
        .filter(entry -> Boolean.TRUE.equals(entry.getValue()))
        .map(java.util.Map.Entry::getKey);
  }

  /** Logs an app-selection event to the backup log, for this user; nothing without a logger. */
  public static void logEvent(AppSelectionMessage selection, AndroidBackupClearcutLogger logger) {
    if (logger == null) {
      return;
    }
    MessageBuilder builder = BackupEvent2.DEFAULT_INSTANCE.newBuilder();
    builder.ensureMutable();
    BackupEvent2 event = (BackupEvent2) builder.message;
    event.bitField0 |= 2;
    event.userId = android.os.UserHandle.myUserId();
    event.appSelection = selection;
    logger.logEvent((BackupEvent2) builder.build(), 82); // guess: event code
  }

  /**
   * The fallback of TransferSummaryItemHelper.shouldShowItem: a row is clickable when its category
   * was not fully copied.
   */
  // guess: the helper's named checks all open rows left partial or not copied
  public static boolean isItemClickable(String itemName, TransferSummaryItem item) {
    return item.state == CopyState.PARTIAL || item.state == CopyState.NOT_COPIED;
  }
}
