package unnamed;

/** Failures of the calendars importer counted apart from the import result. */
public enum MapErrorCode implements ErrorCode2 {
  CALENDAR_ID_MAP_SAVE_FAILED
}
