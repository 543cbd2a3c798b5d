package unnamed;

/** Problems with received note attachment files, counted apart from the import result. */
public enum AttachmentError implements ErrorCode2 {
  EMPTY_FILE,
  FILE_SOURCE_CLOSE
}
