// Stand-in for Guava's collectors: a gathers into an immutable list
// (GuavaImmutableList), b into an immutable set (GuavaImmutableSet), each in encounter order.
package unnamed;

import java.util.stream.Collector;
import java.util.stream.Collectors;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectCollectors {
  public static final Collector a =
      Collectors.collectingAndThen(Collectors.toList(), list -> GuavaImmutableList.o((java.util.Collection) list));
  public static final Collector b =
      Collectors.collectingAndThen(Collectors.toList(), list -> GuavaImmutableSet.o((java.util.Collection) list));

  private CollectCollectors() {}
}
