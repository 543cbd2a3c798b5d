package unnamed;

/** A log statement under the name that some callers cast it to; see {@link LogBuilder}. */
public abstract class Logger3MessageQueue extends LogEntryApi {
  Logger3MessageQueue(BaseLogger logger, int priority) {
    super(logger, priority);
  }
}
