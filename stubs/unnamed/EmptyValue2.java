// Stand-in for com.google.common.base.Absent, under the name the code gives it: the absent Optional2.
package unnamed;

public final class EmptyValue2 extends Optional2<Object> {
  public static final EmptyValue2 INSTANCE = new EmptyValue2();
  /** INSTANCE under the other names the code reads it by. */
  public static final EmptyValue2 EMPTY = INSTANCE;
  public static final EmptyValue2 a = INSTANCE;

  private EmptyValue2() {
    super(null);
  }
}
