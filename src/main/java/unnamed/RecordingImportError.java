/*
 * ErrorCode values for the ways a single recording import can fail, from parsing and fetching
 * through to path checks.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum RecordingImportError implements ErrorCode {
  PROTO_PARSE,
  FCI_FAILED_TO_FETCH,
  MISSING_METADATA,
  MISSING_FILE_SOURCE,
  NOT_SAFE_PATH,
  IMPORT_FAILED;

  static {
    EnumEntriesKt.enumEntries(values());
  }

  RecordingImportError() {
  }
}
