package unnamed;

import java.util.function.ToLongFunction;

public final class LongFunctionAdapter implements ToLongFunction {
  public final FileSink function;

  public LongFunctionAdapter(FileSink fileSink) {
    function = fileSink;
  }

  @Override
  public final long applyAsLong(Object value) {
    // The function's result must be a Number. Anything else throws ClassCastException, and null
    // throws NullPointerException.
    return ((Number) function.apply(value)).longValue();
  }
}
