package unnamed;
import kotlin.collections.MapsKt;

import java.util.Map;

// Converter that always yields an empty map.
final class EmptyMapFunction implements MapConverter {

  @Override
  public final Map convert(Iterable unusedInput) {
    // The input is never read, so the same shared empty map comes back every time.
    return MapsKt.emptyMap();
  }

  public EmptyMapFunction() {
  }
}
