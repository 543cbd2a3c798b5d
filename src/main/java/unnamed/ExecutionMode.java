/*
 * Two modes, execution and UI, with codes 0 and 1.
 */
package unnamed;

public enum ExecutionMode {
  EXECUTION(0),
  UI(1);

  public final int code;

  private ExecutionMode(int code) {
    this.code = code;
  }
}
