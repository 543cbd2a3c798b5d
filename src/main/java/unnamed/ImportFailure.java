/*
 * Failure codes for the media import, one constant per kind of failure; when the enum is
 * initialized, every constant is passed to sgk.h.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum ImportFailure implements ErrorCodeMarker {
  PROTO_PARSE,
  FCI_FAILED_TO_FETCH,
  MISSING_FILE_SOURCE,
  MISSING_METADATA,
  METADATA_GROUP_RESULT_ERROR,
  GROUP_RESULT_ERROR,
  IMPORT_EXCEPTION,
  INSERT_FAILED,
  MISSING_GROUP,
  IMPORT_GROUP_RESULT_ERROR,
  UNSUPPORTED_RAW_FILE,
  FILE_NOT_RECEIVED;

  static {
    EnumEntriesKt.enumEntries(values());
  }
}
