// Stand-in for androidx.datastore.core's event channel: emit hands an event to whoever receives from events, in order.
package androidx.datastore.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class EventChannel {
  public final Channel<Object> events = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);

  public Object emit(Object event, Continuation continuation) {
    return events.send(event, continuation);
  }
}
