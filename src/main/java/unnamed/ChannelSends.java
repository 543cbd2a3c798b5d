package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlinx.coroutines.channels.SendChannel;

/**
 * SendChannel.trySend as Kotlin callers see it. Its JVM name is mangled (it returns the inline class
 * ChannelResult), so Java reaches it by that name: it adds the value at once if the channel has room,
 * never suspends or blocks, and returns the value, or a ChannelResult.Failed when the channel is full
 * or closed.
 */
public final class ChannelSends {
  private static final Method TRY_SEND;

  static {
    try {
      TRY_SEND = SendChannel.class.getMethod("trySend-JP2dKIU", Object.class);
    } catch (NoSuchMethodException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private ChannelSends() {}

  public static Object trySend(SendChannel channel, Object value) {
    try {
      return TRY_SEND.invoke(channel, value);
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
