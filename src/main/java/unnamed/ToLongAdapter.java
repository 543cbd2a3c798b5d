package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.function.ToLongFunction;

/**
 * Adapts a {@link FileSink} to {@link ToLongFunction} by converting the
 * output of the {@link FileSink} to primitive {@code long}.
 */
public final class ToLongAdapter implements ToLongFunction {
  public final Function1 mapper;

  public ToLongAdapter(Function1 mapper) {
    this.mapper = mapper;
  }

  @Override
  public long applyAsLong(Object o) {
    // Throws ClassCastException unless mapper returns a Number. Fractions are truncated, so 2.9
    // becomes 2.
    return ((Number) mapper.invoke(o)).longValue();
  }
}
