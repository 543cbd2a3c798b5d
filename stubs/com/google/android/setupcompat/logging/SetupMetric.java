// Stand-in for setupcompat's SetupMetric: one named setup metric of a kind (event, opt-in,
// start, end, error) with its values.
package com.google.android.setupcompat.logging;

import android.os.Bundle;

public final class SetupMetric {
  public static final String EVENT = "event";
  public static final String OPT_IN = "opt_in";
  public static final String END = "end";
  public static final String START = "start";
  public static final String ERROR = "error";

  public final String name;
  public final String kind;
  public final Bundle values;

  private SetupMetric(String name, String kind, Bundle values) {
    this.name = name;
    this.kind = kind;
    this.values = values;
  }

  /** An event named {@code name}. */
  public static SetupMetric a(String name) {
    return new SetupMetric(name, EVENT, new Bundle());
  }

  /** An opt-in choice. */
  public static SetupMetric b(String name, boolean optedIn) {
    Bundle values = new Bundle();
    values.putBoolean("opt_in", optedIn);
    return new SetupMetric(name, OPT_IN, values);
  }

  public static SetupMetric ofOptIn(String name, boolean optedIn) {
    return b(name, optedIn);
  }

  /** The end of a timed step, timed from its start. */
  public static SetupMetric c(String name) {
    Bundle values = new Bundle();
    values.putLong("time_ms", System.currentTimeMillis());
    return new SetupMetric(name, END, values);
  }

  /** The start of a timed step. */
  public static SetupMetric d(String name) {
    Bundle values = new Bundle();
    values.putLong("time_ms", System.currentTimeMillis());
    return new SetupMetric(name, START, values);
  }

  /** An error in a step. */
  public static SetupMetric e(String name) {
    return new SetupMetric(name, ERROR, new Bundle());
  }

  @Override
  public String toString() {
    return kind + ":" + name + values;
  }
}
