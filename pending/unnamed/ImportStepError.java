package unnamed;

/**
 * Error codes for import steps. The entries are registered once, at class load.
 */
public enum ImportStepError implements ErrorCode {
  PROTO_PARSE,
  INCREMENT_FUN;

  static {
    CoroutineUtils2.initEntries(values());
  }

  ImportStepError() {
  }
}
