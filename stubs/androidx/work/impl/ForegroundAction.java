// Stand-in for androidx.work's constraints-not-met state: what a constraint controller sends when a constraint stops
// holding, with the stop reason the work gets.
package androidx.work.impl;

public final class ForegroundAction {
  public final int reason;

  public ForegroundAction(int reason) {
    this.reason = reason;
  }
}
