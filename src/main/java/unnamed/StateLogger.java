/*
 * Formats a state change as the display name plus the enum constant's name. Only when the
 * constructor flag is true does it record that message with a space-joined trace of selected
 * calling stack frames.
 */
package unnamed;

import j$.util.DesugarArrays;
import java.util.stream.Collectors;

/**
 * Helper class for logging state changes together with the calling stack.
 */
// clang-format off
public final class StateLogger {
  private static final GoogleClassNameLogger LOGGER =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/utilities/LoggerWithStack");
  private final boolean enabled;

  public StateLogger(boolean isSource) {
    this.enabled = isSource;
  }

  public final void logState(String displayName, Enum<?> state) {
    // The message is built before the enabled check, so a null state throws NullPointerException
    // even when nothing is recorded.
    String message = String.format("%s current state: %s", displayName, state.name());
    if (enabled) {
      // A frame is kept only if its class name contains the text android and does not contain
      // .utils.StateLogger; the kept frames are joined with single spaces.
      String stackTrace =
          DesugarArrays.stream(new Exception().getStackTrace())
              .filter(s -> s.getClassName().contains("android"))
              .filter(s -> !s.getClassName().contains(".utils.StateLogger"))
              .map(StackTraceElement::toString)
              .collect(Collectors.joining(" "));
      ((LogBuilder) ((LogBuilder) LOGGER.c())
              .l("com/google/android/apps/pixelmigrate/migrate/utilities/LoggerWithStack",
                  "logMessage", 66, "LoggerWithStack.java"))
          .P("%s %s (%s)", "ANDROID", message, stackTrace);
    }
  }
}
// clang-format on
