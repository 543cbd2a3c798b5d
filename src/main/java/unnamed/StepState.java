/*
 * Three step states with codes 0 through 2.
 */
package unnamed;

public enum StepState {
  COMPLETED(0),
  DISCOVERED(1),
  UI_REQUESTED(2);

  public final int code;

  private StepState(int code) {
    this.code = code;
  }
}
