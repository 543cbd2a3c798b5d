/*
 * Four ErrorCode2 constants for metadata rewriting; the static block passes values() to
 * EnumUtil.enumEntries.
 */
package unnamed;

public enum MetadataRewriteError implements ErrorCode2 {
  MEDIA_SCANNER_CONNECTION,
  METADATA_REWRITE_PARSE_FAILED,
  METADATA_REWRITE_FAILED,
  METADATA_REWRITE_UNSUPPORTED_FORMAT;

  static {
    EnumUtil.enumEntries(values());
  }

  MetadataRewriteError() {}
}
