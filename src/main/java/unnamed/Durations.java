package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.time.Duration;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;

/**
 * kotlin.time.Duration as Kotlin callers see it. Duration is an inline class: Java holds it as its raw
 * long, and its members and the coroutine calls that take it have mangled JVM names, so Java reaches
 * them by those names.
 */
public final class Durations {
  /** Duration.ZERO. */
  public static final long ZERO = 0L;

  private static final Method PLUS = method(Duration.class, "plus-LRDsOJo", long.class, long.class);
  private static final Method IS_POSITIVE = method(Duration.class, "isPositive-impl", long.class);
  private static final Method BOX = method(Duration.class, "box-impl", long.class);
  private static final Method WHOLE_SECONDS = method(Duration.class, "getInWholeSeconds-impl", long.class);
  private static final Method NANOS_COMPONENT =
      method(Duration.class, "getNanosecondsComponent-impl", long.class);
  private static final Method DELAY =
      method(DelayKt.class, "delay-VtjQ1oo", long.class, Continuation.class);
  private static final Method WITH_TIMEOUT_OR_NULL =
      method(TimeoutKt.class, "withTimeoutOrNull-KLykuaI", long.class, Function2.class, Continuation.class);

  private Durations() {}

  /** A Duration message in whole milliseconds (seconds times 1000 plus the whole milliseconds of nanos). */
  public static long toMillis(DurationProto duration) {
    return Math.addExact(Math.multiplyExact(duration.seconds_, 1000L), duration.nanos_ / 1_000_000);
  }

  public static long plus(long duration, long other) {
    return (Long) call(PLUS, duration, other);
  }

  public static boolean isPositive(long duration) {
    return (Boolean) call(IS_POSITIVE, duration);
  }

  /** The Duration object, whose toString gives the duration as Kotlin prints it ("1m 30s"). */
  public static Duration box(long duration) {
    return (Duration) call(BOX, duration);
  }

  public static long wholeSeconds(long duration) {
    return (Long) call(WHOLE_SECONDS, duration);
  }

  public static int nanosComponent(long duration) {
    return (Integer) call(NANOS_COMPONENT, duration);
  }

  /** delay(duration): suspends for the duration. */
  public static Object delay(long duration, Continuation continuation) {
    return call(DELAY, duration, continuation);
  }

  /** withTimeoutOrNull(duration, block): block's result, or null when the duration runs out first. */
  public static Object withTimeoutOrNull(long duration, Function2 block, Continuation continuation) {
    return call(WITH_TIMEOUT_OR_NULL, duration, block, continuation);
  }

  private static Method method(Class<?> owner, String name, Class<?>... parameters) {
    try {
      return owner.getMethod(name, parameters);
    } catch (NoSuchMethodException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private static Object call(Method method, Object... arguments) {
    try {
      return method.invoke(null, arguments);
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
