package unnamed;

/** A log statement under the name that some callers cast it to; see {@link LogBuilder}. */
public abstract class LoggingApi extends LogApi {
  LoggingApi(BaseLogger logger, int priority) {
    super(logger, priority);
  }
}
