// Stand-in for com.google.common.flogger.GoogleLogger: the library name of the logger that the code also
// calls unnamed.GoogleLogger (GoogleClassNameLogger); it is that logger, with the factories and at(Level) of this name.
package com.google.common.flogger;

import java.util.logging.Level;

import unnamed.LoggerApi;

public final class GoogleLogger extends unnamed.GoogleLogger {
  private GoogleLogger(String className) {
    super(className);
  }

  public static GoogleLogger forEnclosingClass() {
    StackTraceElement[] stack = new Throwable().getStackTrace();
    return new GoogleLogger(stack.length > 1 ? stack[1].getClassName() : "");
  }

  /** Takes a class name in internal form, such as "com/example/Foo". */
  public static GoogleLogger forInjectedClassName(String internalClassName) {
    return new GoogleLogger(internalClassName);
  }

  public LoggerApi at(Level level) {
    return atLevel(level);
  }
}
