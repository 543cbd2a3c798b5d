package unnamed;

/**
 * Reasons to skip a recording. The entries are registered once, at class load.
 */
public enum RecordingDuplicateStatus implements IgnoreReasonKey {
  DELETED_RECORDING,
  DUPLICATE;

  static {
    CoroutineUtils2.initEntries(values());
  }

  private RecordingDuplicateStatus() {
  }
}
