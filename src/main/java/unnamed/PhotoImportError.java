/*
 * Lists the reasons a contact photo import can fail, as a FailureReason; the static block passes
 * every value to EnumUtil.toLookup and discards the result.
 */
package unnamed;

/** Reasons a contact photo import can fail. */
public enum PhotoImportError implements FailureReason {
  PROTO_PARSE,

  FCI_FAILED_TO_FETCH,

  MISSING_METADATA,

  MISSING_FILE_SOURCE,

  IMPORT_PHOTO_FAILED,

  EMPTY_RESULT,

  TRANSACTION_TOO_LARGE,

  PHOTO_COMPRESSION_FAILED,

  FILE_DESCRIPTOR_OPEN_FAILED,

  FILE_NOT_FOUND,

  PHOTO_STREAM_COPY_FAILED;

  static {
    EnumUtil.toLookup(values());
  }
}
