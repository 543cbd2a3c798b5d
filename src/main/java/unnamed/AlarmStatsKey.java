package unnamed;

/** Failures of the alarms importer counted apart from the import result. */
public enum AlarmStatsKey implements ErrorCode2 {
  ALARM_QUERY_FAILED
}
