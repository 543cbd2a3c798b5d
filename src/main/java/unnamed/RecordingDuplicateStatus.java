/*
 * ErrorCode values that mark a recording as already deleted or as a duplicate.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum RecordingDuplicateStatus implements ErrorCode {
  DELETED_RECORDING,
  DUPLICATE;

  static {
    EnumEntriesKt.enumEntries(values());
  }

  private RecordingDuplicateStatus() {
  }
}
