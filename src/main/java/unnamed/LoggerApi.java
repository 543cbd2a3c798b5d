package unnamed;

/** The log statement that every logger hands out; see {@link LogBuilder}. */
public class LoggerApi extends LogEntry {
  LoggerApi(BaseLogger logger, int priority) {
    super(logger, priority);
  }
}
