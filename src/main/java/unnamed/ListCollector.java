package unnamed;

import java.util.stream.Collector;
import java.util.stream.Collectors;

/** Stream collectors that gather the elements, in order, into a list that cannot be changed. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListCollector {
  public static final Collector COLLECTOR =
      Collectors.collectingAndThen(Collectors.toList(), list -> new ReadOnlyList<>((java.util.List) list));
  public static final Collector TO_LIST = COLLECTOR;
  public static final Collector INSTANCE = COLLECTOR;

  private ListCollector() {}
}
