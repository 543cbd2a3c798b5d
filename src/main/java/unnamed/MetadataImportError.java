/*
 * Nine FailureReason3 constants naming import failures; the static block passes values() to
 * EnumUtil.enumEntries.
 */
package unnamed;

public enum MetadataImportError implements FailureReason3 {
  PROTO_PARSE,
  FCI_FAILED_TO_FETCH,
  MISSING_METADATA,
  MISSING_FILE_SOURCE,
  ONLY_SUPPORT_EXTERNAL_STORAGE,
  IMPORT_FAILED,
  IMPORT_EXCEPTION,
  IMPORT_FAILED_DUE_TO_FOLDER,
  IMPORT_FAILED_DUE_TO_FILE_NAME;

  static {
    EnumUtil.enumEntries(values());
  }

  MetadataImportError() {}
}
