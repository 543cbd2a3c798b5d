package unnamed;

/** Failures the wallpapers importer counts apart from the import result. */
public enum NonCountedFailure implements ErrorCode2 {
  CLOSE_FILE_SOURCE_FAILED
}
