package unnamed;

/** Failures of the notes importer counted apart from the import result. */
public enum NotesImporterMetric implements ErrorCode2 {
  FILE_SOURCE_CLOSE_FAILURE
}
