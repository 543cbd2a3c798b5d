// Stand-in for androidx.work's network-request constraint controller (shrunk name): a is its log tag.
package unnamed;

public final class bgq {
  public static final String a = "WM-NetworkRequestConstraintController";

  private bgq() {}
}
