/*
 * Supplies an ErrorReporter3 built from a boolean read through the source, cast to
 * DeviceBooleanSupplier2, on each call to get.
 */
package unnamed;

public final class BooleanResultAdapter implements Provider {
  private final Provider2 source;

  public BooleanResultAdapter(Provider2 source) {
    this.source = source;
  }

  @Override
  public final ErrorReporter3 get() {
    boolean input = ((DeviceBooleanSupplier2) this.source).loadBoolean();
    return new ErrorReporter3(input);
  }
}
