package unnamed;

/** A log statement under the name that some callers cast it to; see {@link LogBuilder}. */
public abstract class Log extends LogStatement {
  Log(BaseLogger logger, int priority) {
    super(logger, priority);
  }
}
