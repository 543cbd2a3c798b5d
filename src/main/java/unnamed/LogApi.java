package unnamed;

/** A log statement under the name that some callers cast it to; see {@link LogBuilder}. */
public abstract class LogApi extends LogRecord {
  LogApi(BaseLogger logger, int priority) {
    super(logger, priority);
  }
}
