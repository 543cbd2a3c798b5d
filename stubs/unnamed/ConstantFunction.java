// Stand-in for Guava's Functions.constant (its ConstantFunction), under the name the code gives it: a
// function that gives the same value whatever its input.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstantFunction implements Function1<Object, Object> {
  private final Object value;

  public ConstantFunction(Object value) {
    this.value = value;
  }

  @Override
  public Object invoke(Object input) {
    return value;
  }
}
