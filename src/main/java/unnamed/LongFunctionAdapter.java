/*
 * Adapts a Kotlin Function1 to ToLongFunction by invoking it and narrowing its Number result with
 * longValue. A result that is not a Number throws ClassCastException.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.function.ToLongFunction;

public final class LongFunctionAdapter implements ToLongFunction {
  public final Function1 function;

  public LongFunctionAdapter(Function1 fileSink) {
    function = fileSink;
  }

  @Override
  public final long applyAsLong(Object value) {
    return ((Number) function.invoke(value)).longValue();
  }
}
