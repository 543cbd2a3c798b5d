package unnamed;

/** Reports the app's logged events to its event sink. */
public final class EventReporter {
  /** The Clearcut logger that takes the serialized events. */
  public final ClearcutLogger2 eventSink;

  public EventReporter(ClearcutLogger2 eventSink) {
    this.eventSink = eventSink;
  }
}
