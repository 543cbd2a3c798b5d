package unnamed;

/** A log statement under the name that some callers cast it to; see {@link LogBuilder}. */
public abstract class LogRecord extends LogBuilder {
  LogRecord(BaseLogger logger, int priority) {
    super(logger, priority);
  }
}
