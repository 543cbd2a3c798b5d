/*
 * Adapts a two-argument Kotlin function to a java.util.function.BiFunction so it can be passed to
 * Map.compute. apply forwards to invoke, and andThen uses the library's default implementation.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class AccumulatorBiFunction implements BiFunction {
  public final Function2 accumulator;

  public AccumulatorBiFunction(Function2 accumulator) {
    this.accumulator = accumulator;
  }

  @Override
  public final Object apply(Object first, Object second) {
    return accumulator.invoke(first, second);
  }

  public final BiFunction andThen(Function function) {
    return BiFunction$_CC.$default$andThen(this, function);
  }
}
