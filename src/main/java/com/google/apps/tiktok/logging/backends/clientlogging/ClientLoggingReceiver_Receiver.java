/*
 * Adapts ClientLoggingEvent objects to EventExtractor by returning the LogEvent each one carries.
 */
package com.google.apps.tiktok.logging.backends.clientlogging;

import unnamed.ClientLoggingEvent;
import unnamed.EventExtractor;
import unnamed.LogEvent;

public final class ClientLoggingReceiver_Receiver extends EventExtractor {
  public ClientLoggingReceiver_Receiver() {
    super(ClientLoggingEvent.class);
  }

  @Override
  public final LogEvent extractEvent(Object eventObj) {
    // Any object that is not a ClientLoggingEvent makes this cast throw ClassCastException.
    return ((ClientLoggingEvent) eventObj).getLogEvent();
  }
}
