package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

/**
 * SendChannel.trySend as Kotlin callers see it. Its JVM name is mangled (it returns the inline class
 * ChannelResult), so Java reaches it by that name: it adds the value at once if the channel has room,
 * never suspends or blocks, and returns the value, or a ChannelResult.Failed when the channel is full
 * or closed. ReceiveChannel.receiveCatching is mangled the same way: it suspends until an element
 * comes or the channel closes, and returns the ChannelResult's holder (see SendResults).
 */
public final class ChannelSends {
  private static final Method TRY_SEND;
  private static final Method RECEIVE_CATCHING;

  static {
    try {
      TRY_SEND = SendChannel.class.getMethod("trySend-JP2dKIU", Object.class);
      RECEIVE_CATCHING = ReceiveChannel.class.getMethod("receiveCatching-JP2dKIU", Continuation.class);
    } catch (NoSuchMethodException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private ChannelSends() {}

  public static Object trySend(SendChannel channel, Object value) {
    return call(TRY_SEND, channel, value);
  }

  public static Object receiveCatching(ReceiveChannel channel, Continuation continuation) {
    return call(RECEIVE_CATCHING, channel, continuation);
  }

  private static Object call(Method method, Object channel, Object argument) {
    try {
      return method.invoke(channel, argument);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      throw new IllegalStateException(cause);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
