package unnamed;

import java.util.function.ToLongFunction;

/**
 * Adapts a {@link FileSink} to {@link ToLongFunction} by converting the
 * output of the {@link FileSink} to primitive {@code long}.
 */
public final class ToLongAdapter implements ToLongFunction {
  public final FileSink mapper;

  public ToLongAdapter(FileSink mapper) {
    this.mapper = mapper;
  }

  @Override
  public long applyAsLong(Object o) {
    // Throws ClassCastException unless mapper returns a Number. Fractions are truncated, so 2.9
    // becomes 2.
    return ((Number) mapper.apply(o)).longValue();
  }
}
