package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlinx.coroutines.channels.ChannelResult;

/**
 * ChannelResult's members as Kotlin callers see them. ChannelResult is an inline class, so a result
 * travels as its holder: the value itself, or a ChannelResult.Failed (a ChannelResult.Closed when the
 * channel was closed). A suspended receive resumes with the boxed ChannelResult instead.
 */
public final class SendResults {
  private static final Method UNBOX;

  static {
    try {
      UNBOX = ChannelResult.class.getMethod("unbox-impl");
    } catch (NoSuchMethodException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private SendResults() {}

  /** exceptionOrNull: the close cause of a closed channel, else null. */
  public static Throwable failureOf(Object holder) {
    return holder instanceof ChannelResult.Closed ? ((ChannelResult.Closed) holder).cause : null;
  }

  /** getOrNull: the value of a successful result, else null. */
  public static Object valueOf(Object holder) {
    return holder instanceof ChannelResult.Failed ? null : holder;
  }

  /** The holder inside a boxed ChannelResult. */
  public static Object holder(Object boxed) {
    try {
      return UNBOX.invoke(boxed);
    } catch (InvocationTargetException | IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
