// Stand-in for androidx.work's network-request constraint controller: a is its log tag.
package unnamed;

public final class NetworkRequestConstraintController {
  public static final String a = "WM-NetworkRequestConstraintController";

  private NetworkRequestConstraintController() {}
}
