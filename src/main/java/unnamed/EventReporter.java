package unnamed;

/** Reports the app's logged events to its event sink. */
public final class EventReporter {
}
