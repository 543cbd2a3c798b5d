package unnamed;

/** One element of the performance monitor's logging set (settings, context logging, timing logger). */
public interface LoggingComponent {
}
