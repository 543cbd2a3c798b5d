/*
 * Four dependency kinds, each with a fixed integer code from 0 to 3.
 */
package unnamed;

public enum DependencyType {
  ACTION(0),
  ALL_OF(1),
  ANY_OF(2),
  NOT(3);

  public final int code;

  private DependencyType(int code) {
    this.code = code;
  }
}
