// Stand-in for tiktok's client-logging event (the app's renamed copy): the event that carries one
// LogEvent to the client-logging backend (ClientLoggingReceiver_Receiver extracts it).
package unnamed;

public final class ClientLoggingEvent {
  private final LogEvent logEvent;

  public ClientLoggingEvent(LogEvent logEvent) {
    this.logEvent = logEvent;
  }

  public LogEvent getLogEvent() {
    return logEvent;
  }
}
