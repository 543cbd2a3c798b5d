package unnamed;

import android.util.Log;
import java.util.logging.Level;

/**
 * A logger for one class. Its level calls ({@code atInfo()}, {@code atWarning()}, ...) start a
 * {@link LogBuilder} statement; the printf-style calls ({@code info("...", args)}) write at once.
 * The decompiled code names loggers under several names; they are subclasses in one line of
 * descent, so a logger declared under one name can be handed to a variable of another.
 */
public class BaseLogger {
  final String tag;

  public BaseLogger(String name) {
    this.tag = tagOf(name);
  }

  /** The simple class name of a path such as {@code com/example/Foo$Bar}. */
  static String tagOf(String name) {
    if (name == null || name.isEmpty()) {
      return "Restore";
    }
    int cut = Math.max(name.lastIndexOf('/'), name.lastIndexOf('.'));
    return name.substring(cut + 1);
  }

  /** The class whose static initializer or method called the factory. */
  static String callerClassName() {
    StackTraceElement[] stack = new Throwable().getStackTrace();
    return stack.length > 2 ? stack[2].getClassName() : "";
  }

  void write(int priority, String message, Throwable cause) {
    Log.println(priority, tag, cause == null ? message : message + "\n" + Log.getStackTraceString(cause));
  }

  /** Starts a statement at the given android.util.Log priority. */
  public LoggerApi at(int priority) {
    return new LoggerApi(this, priority);
  }

  /** Starts a statement at a java.util.logging level (see atLevel). */
  public LoggerApi at(Level level) {
    return atLevel(level);
  }

  public final LoggerApi atInfo() {
    return at(Log.INFO);
  }

  public final LoggerApi atWarning() {
    return at(Log.WARN);
  }

  public final LoggerApi atSevere() {
    return at(Log.ERROR);
  }

  public final LoggerApi atError() {
    return at(Log.ERROR);
  }

  public final LoggerApi atError(Throwable cause) {
    return at(Log.ERROR).withCause(cause);
  }

  /** Writes the message with its cause at once, as an error. */
  public final void logThrowable(String message, Throwable cause) {
    atError(cause).log(message);
  }

  public final LoggerApi atFine() {
    return at(Log.DEBUG);
  }

  public final LoggerApi atDebug() {
    return at(Log.DEBUG);
  }

  public final LoggerApi atDefaultLevel() {
    return at(Log.INFO);
  }

  public final LoggerApi atLevel() {
    return at(Log.INFO);
  }

  public final LoggerApi atLevel(Level level) {
    int value = level.intValue();
    if (value >= Level.SEVERE.intValue()) {
      return at(Log.ERROR);
    } else if (value >= Level.WARNING.intValue()) {
      return at(Log.WARN);
    } else if (value >= Level.INFO.intValue()) {
      return at(Log.INFO);
    } else if (value >= Level.FINE.intValue()) {
      return at(Log.DEBUG);
    }
    return at(Log.VERBOSE);
  }

  public final LoggerApi logEntry() {
    return at(Log.INFO);
  }

  /** Starts an info statement at the given call site. */
  public final LoggerApi withLogSite(String className, String methodName, int line, String file) {
    return at(Log.INFO).withInjectedLogSite(className, methodName, line, file);
  }

  public final LoggerApi info() {
    return at(Log.INFO);
  }

  public final LoggerApi warning() {
    return at(Log.WARN);
  }

  public final LoggerApi severe() {
    return at(Log.ERROR);
  }

  public final LoggerApi error() {
    return at(Log.ERROR);
  }

  public final LoggerApi debug() {
    return at(Log.DEBUG);
  }

  public final LoggerApi entry() {
    return at(Log.INFO);
  }

  public final LoggerApi newEntry() {
    return at(Log.INFO);
  }

  public final LoggerApi newRecord() {
    return at(Log.INFO);
  }

  public final LoggerApi check() {
    return at(Log.INFO);
  }

  public final LoggerApi api() {
    return at(Log.INFO);
  }

  public final LoggerApi forLevel() {
    return at(Log.INFO);
  }

  // The obfuscated level calls: b() fine, c() info, d() severe, e() warning.

  public final LoggerApi b() {
    return at(Log.DEBUG);
  }

  public final LoggerApi c() {
    return at(Log.INFO);
  }

  public final LoggerApi d() {
    return at(Log.ERROR);
  }

  public final LoggerApi e() {
    return at(Log.WARN);
  }

  // Calls that write at once: printf-style arguments, a trailing Throwable is the cause.

  private void writeNow(int priority, String message, Object... args) {
    Throwable cause = args.length > 0 && args[args.length - 1] instanceof Throwable
        ? (Throwable) args[args.length - 1] : null;
    write(priority, LogBuilder.format(message, args), cause);
  }

  public final void verbose(String message, Object... args) {
    writeNow(Log.VERBOSE, message, args);
  }

  public final void debug(String message, Object... args) {
    writeNow(Log.DEBUG, message, args);
  }

  public final void info(String message, Object... args) {
    writeNow(Log.INFO, message, args);
  }

  public final void warn(String message, Object... args) {
    writeNow(Log.WARN, message, args);
  }

  /** warn under the name part of the code calls. */
  public final void warning(String message, Object... args) {
    writeNow(Log.WARN, message, args);
  }

  public final void severe(String message, Object... args) {
    writeNow(Log.ERROR, message, args);
  }

  public final void error(String message, Object... args) {
    writeNow(Log.ERROR, message, args);
  }

  public final void errorWithCause(String message, Throwable cause) {
    write(Log.ERROR, message, cause);
  }

  /** errorWithCause with a format string filled from args. */
  public final void errorWithCause(String message, Throwable cause, Object... args) {
    write(Log.ERROR, LogBuilder.format(message, args), cause);
  }

  public final void e(String message, Throwable cause) {
    write(Log.ERROR, message, cause);
  }

  /** An error with its cause, the message formatted with its arguments. */
  public final void e(String message, Throwable cause, Object... args) {
    write(Log.ERROR, LogBuilder.format(message, args), cause);
  }

  /** debug under the short name that the iPhone exporters call. */
  public final void d(String message, Object... args) {
    writeNow(Log.DEBUG, message, args);
  }

  public final boolean isLoggable(int priority) {
    return Log.isLoggable(tag, priority);
  }

  public final void notice(String message, Object... args) {
    writeNow(Log.INFO, message, args);
  }

  public final void logWithArg(String message, Object arg) {
    writeNow(Log.INFO, message, arg);
  }

  public final void warnMessage(String message) {
    write(Log.WARN, message, null);
  }

  public final void warnWithCause(String message, Throwable cause) {
    write(Log.WARN, message, cause);
  }

  public final void logException(String message, Throwable cause) {
    write(Log.ERROR, message, cause);
  }

  public final void logException(Throwable cause) {
    write(Log.ERROR, String.valueOf(cause), cause);
  }

  public final void reportException(Throwable cause) {
    write(Log.ERROR, String.valueOf(cause), cause);
  }
}
