package unnamed;

import android.util.Log;
import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * One log statement under construction: a logger picks the level, the chained calls add the call
 * site, a cause, rate limits and metadata, and a final log call formats the message and writes it
 * to android.util.Log. The decompiled callers cast the chain to several names ({@link LogBuilder},
 * {@link LogRecord}, {@link LogApi}, ...); they are thin subclasses and every statement is a
 * {@link LoggerApi}, the bottom of that chain, so each cast holds.
 */
public abstract class LogBuilder {
  /** Per call site: how many statements came, and when one was last written. */
  private static final Map<String, long[]> RATE_STATE = new ConcurrentHashMap<>();

  private final BaseLogger logger;
  private final int priority;
  private Throwable cause;
  private String siteClass;
  private String siteMethod;
  private int siteLine;
  private int everyN;
  private long atMostEveryMillis;
  private String perKey = "";
  private StringBuilder metadata;

  LogBuilder(BaseLogger logger, int priority) {
    this.logger = logger;
    this.priority = priority;
  }

  private LoggerApi self() {
    return (LoggerApi) this;
  }

  // ---- call site ----

  public final LoggerApi withInjectedLogSite(String className, String methodName, int line, String file) {
    siteClass = className;
    siteMethod = methodName;
    siteLine = line;
    return self();
  }

  public final LoggerApi withInjectedLogSite(LogSite site) {
    return site == null ? self() : withInjectedLogSite(site.className, site.methodName, site.line, site.fileName);
  }

  public final LoggerApi at(LogSite site) {
    return withInjectedLogSite(site);
  }

  public final LoggerApi withSite(LogSite site) {
    return withInjectedLogSite(site);
  }

  public final LoggerApi withLogSite(LogSite site) {
    return withInjectedLogSite(site);
  }

  public final LoggerApi withLogSite(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi l(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi k(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi at(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi atLogSite(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi withSource(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi withSourceLocation(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi withLocation(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi withCaller(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi atSite(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi atLocation(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi atSource(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi withSite(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi withCallSite(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi withSourceInfo(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi setLocation(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi selectBackoffDelay(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi atCallSite(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi withInjectedLocation(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi logSite(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  // ---- cause ----

  public final LoggerApi withCause(Throwable cause) {
    this.cause = cause;
    return self();
  }

  public final LoggerApi k(Throwable cause) {
    return withCause(cause);
  }

  public final LoggerApi h(Throwable cause) {
    return withCause(cause);
  }

  public final LoggerApi j(Throwable cause) {
    return withCause(cause);
  }

  public final LoggerApi atError(Throwable cause) {
    return withCause(cause);
  }

  // ---- rate limits and metadata ----

  /** Writes only the first of every {@code n} statements that reach this call site. */
  public final LoggerApi every(int n) {
    everyN = n;
    return self();
  }

  /** Writes at most one statement from this call site in each period. */
  public final LoggerApi atMostEvery(int period, TimeUnit unit) {
    atMostEveryMillis = unit.toMillis(period);
    return self();
  }

  public final LoggerApi rateLimit(int period, TimeUnit unit) {
    return atMostEvery(period, unit);
  }

  public final LoggerApi every(int period, TimeUnit unit) {
    return atMostEvery(period, unit);
  }

  public final LoggerApi withRateLimit(int period, TimeUnit unit) {
    return atMostEvery(period, unit);
  }

  public final LoggerApi g(int period, TimeUnit unit) {
    return atMostEvery(period, unit);
  }

  /** Keeps the rate limits of this call site apart for each key. */
  public final LoggerApi i(Object key) {
    perKey = String.valueOf(key);
    return self();
  }

  /** Adds a key and value that are written after the message. */
  public final LoggerApi j(Object key, Object value) {
    if (metadata == null) {
      metadata = new StringBuilder();
    }
    metadata.append(' ').append('[').append(key).append('=').append(value).append(']');
    return self();
  }

  // ---- writing ----

  /** Whether a statement at this level would be written. */
  public final boolean isEnabled() {
    return priority >= Log.INFO || Log.isLoggable(logger.tag, priority);
  }

  public final boolean W() {
    return isEnabled();
  }

  private boolean passesRateLimit(String message) {
    if (everyN <= 1 && atMostEveryMillis <= 0) {
      return true;
    }
    String key = (siteClass != null ? siteClass + "#" + siteMethod + ":" + siteLine : message) + "|" + perKey;
    long[] state = RATE_STATE.computeIfAbsent(key, k -> new long[] {0, Long.MIN_VALUE});
    synchronized (state) {
      long count = state[0]++;
      if (everyN > 1 && count % everyN != 0) {
        return false;
      }
      if (atMostEveryMillis > 0) {
        long now = System.nanoTime() / 1_000_000L;
        if (state[1] != Long.MIN_VALUE && now - state[1] < atMostEveryMillis) {
          return false;
        }
        state[1] = now;
      }
      return true;
    }
  }

  static String format(String message, Object... args) {
    if (args == null || args.length == 0) {
      return message == null ? "" : message;
    }
    if (message == null) {
      return Arrays.toString(args);
    }
    try {
      return String.format(Locale.US, message, args);
    } catch (IllegalFormatException e) {
      return message + " " + Arrays.toString(args);
    }
  }

  /** Writes a statement that has no message: its call site alone. */
  public final void log() {
    log(null);
  }

  /** Formats the message printf-style with its arguments and writes it. */
  public final void log(String message, Object... args) {
    if (!passesRateLimit(message)) {
      return;
    }
    String text = format(message, args);
    if (metadata != null) {
      text += metadata;
    }
    if (message == null && siteClass != null) {
      // A statement without a message says where it stands.
      text = siteMethod + ":" + siteLine + (text.isEmpty() ? "" : " " + text);
    }
    logger.write(priority, text, cause);
  }

  // The same call under the names that the callers use.
  public final void v(String message, Object... args) {
    log(message, args);
  }

  public final void logOneArg(String message, Object... args) {
    log(message, args);
  }

  public final void logThreeArgs(String message, Object... args) {
    log(message, args);
  }

  public final void logTwoArgs(String message, Object... args) {
    log(message, args);
  }

  public final void logWithIntArgs(String message, Object... args) {
    log(message, args);
  }

  public final void logObjectAndLong(String message, Object... args) {
    log(message, args);
  }

  public final void logFormat3(String message, Object... args) {
    log(message, args);
  }

  public final void S(String message, Object... args) {
    log(message, args);
  }

  /** A statement that the code gives no message: its two values are written. */
  public final void logIntAndArg(int value, Object arg) {
    log("%s %s", value, arg);
  }

  public final void error(String message, Object... args) {
    log(message, args);
  }

  public final void u(String message, Object... args) {
    log(message, args);
  }

  public final void w(String message, Object... args) {
    log(message, args);
  }

  public final void x(String message, Object... args) {
    log(message, args);
  }

  public final void y(String message, Object... args) {
    log(message, args);
  }

  public final void z(String message, Object... args) {
    log(message, args);
  }

  public final void A(String message, Object... args) {
    log(message, args);
  }

  public final void B(String message, Object... args) {
    log(message, args);
  }

  public final void C(String message, Object... args) {
    log(message, args);
  }

  public final void D(String message, Object... args) {
    log(message, args);
  }

  public final void E(String message, Object... args) {
    log(message, args);
  }

  public final void F(String message, Object... args) {
    log(message, args);
  }

  public final void G(String message, Object... args) {
    log(message, args);
  }

  public final void H(String message, Object... args) {
    log(message, args);
  }

  public final void I(String message, Object... args) {
    log(message, args);
  }

  public final void J(String message, Object... args) {
    log(message, args);
  }

  public final void K(String message, Object... args) {
    log(message, args);
  }

  public final void M(String message, Object... args) {
    log(message, args);
  }

  public final void N(String message, Object... args) {
    log(message, args);
  }

  public final void O(String message, Object... args) {
    log(message, args);
  }

  public final void P(String message, Object... args) {
    log(message, args);
  }

  public final void Q(String message, Object... args) {
    log(message, args);
  }

  public final void R(String message, Object... args) {
    log(message, args);
  }

  public final void T(String message, Object... args) {
    log(message, args);
  }

  public final void logFormat(String message, Object... args) {
    log(message, args);
  }

  public final void logArgAndBoolean(String message, Object arg, boolean flag) {
    log(message, arg, flag);
  }

  public final void logWithArg(String message, Object... args) {
    log(message, args);
  }

  public final void logWithArgs(String message, Object... args) {
    log(message, args);
  }

  public final void logf(String message, Object... args) {
    log(message, args);
  }

  public final void info(String message, Object... args) {
    log(message, args);
  }

  public final void logMessage(String message, Object... args) {
    log(message, args);
  }

  public final void logFormatted(String message, Object... args) {
    log(message, args);
  }

  public final void logArg(String message, Object... args) {
    log(message, args);
  }

  public final void logObject(String message, Object... args) {
    log(message, args);
  }

  public final void logWarningFormat(String message, Object... args) {
    log(message, args);
  }

  public final void logWithInt(String message, Object... args) {
    log(message, args);
  }

  public final void logLong(String message, Object... args) {
    log(message, args);
  }

  public final void logFormatPair(String message, Object... args) {
    log(message, args);
  }

  public final void logInt(String message, Object... args) {
    log(message, args);
  }

  public final void logWithLong(String message, Object... args) {
    log(message, args);
  }

  public final void logDebugFormat(String message, Object... args) {
    log(message, args);
  }

  public final void logValues(String message, Object... args) {
    log(message, args);
  }

  public final void logCurve(String message, Object... args) {
    log(message, args);
  }

  public final void logWarning(String message, Object... args) {
    log(message, args);
  }

  public final void logValue(String message, Object... args) {
    log(message, args);
  }

  public final void logArgs(String message, Object... args) {
    log(message, args);
  }

  public final void debug(String message, Object... args) {
    log(message, args);
  }

  public final void logPrediction(String message, Object... args) {
    log(message, args);
  }

  public final void logSpeedChange(String message, Object... args) {
    log(message, args);
  }

  public final void logDebug(String message, Object... args) {
    log(message, args);
  }

  public final void logTwoObjects(String message, Object... args) {
    log(message, args);
  }

  public final void warningArgs(String message, Object... args) {
    log(message, args);
  }

  public final void infoArgs(String message, Object... args) {
    log(message, args);
  }

  public final void logTimed(String message, Object... args) {
    log(message, args);
  }

  public final void logFormatInt(String message, Object... args) {
    log(message, args);
  }

  public final void logFormat2(String message, Object... args) {
    log(message, args);
  }

  public final void logFormatTwoLongs(String message, Object... args) {
    log(message, args);
  }

  public final void logFormatTwoValues(String message, Object... args) {
    log(message, args);
  }

  public final void logFormatLong(String message, Object... args) {
    log(message, args);
  }

  public final void logIntArg(String message, Object... args) {
    log(message, args);
  }

  public final void logFlags(String message, Object... args) {
    log(message, args);
  }

  public final void message(String message, Object... args) {
    log(message, args);
  }

  public final void logFormatValue(String message, Object... args) {
    log(message, args);
  }

  public final void logInfo(String message, Object... args) {
    log(message, args);
  }

  public final void logWarningWithValues(String message, Object... args) {
    log(message, args);
  }

  public final void warn(String message, Object... args) {
    log(message, args);
  }

  // Statements whose message is not in the code: the arguments alone are written.
  public final void logFormatArgs(String message, Object... args) {
    log(message, args);
  }

  public final void infof(String message, Object... args) {
    log(message, args);
  }

  public final void logObjectAndInts(String message, Object... args) {
    log(message, args);
  }

  public final void trace(String message, Object... args) {
    log(message, args);
  }

  public final void V(String message, Object... args) {
    log(message, args);
  }

  public final void s(String message, Object... args) {
    log(message, args);
  }

  public final void s() {
    log(null);
  }

  public final void t() {
    log(null);
  }

  public final void q() {
    log(null);
  }

  public final void ac(Object... args) {
    log(null, args);
  }

  public final void aa(Object... args) {
    log(null, args);
  }

  public final void ab(Object... args) {
    log(null, args);
  }

  public final void Z(Object... args) {
    log(null, args);
  }

  public final void logPortMismatch(Object... args) {
    log(null, args);
  }
}
