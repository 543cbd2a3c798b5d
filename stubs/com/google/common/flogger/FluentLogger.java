// Stand-in for com.google.common.flogger.FluentLogger: a logger named after the class that creates it;
// the same logger as unnamed.GoogleLogger under this library name.
package com.google.common.flogger;

public final class FluentLogger extends unnamed.GoogleLogger {
  private FluentLogger(String className) {
    super(className);
  }

  public static FluentLogger forEnclosingClass() {
    StackTraceElement[] stack = new Throwable().getStackTrace();
    return new FluentLogger(stack.length > 1 ? stack[1].getClassName() : "");
  }
}
