/*
 * Turns a summary item into its sort key by looking up its source category's rank in the map that
 * SummaryListUpdater builds.
 */
package unnamed;

import java.util.Map;
import java.util.function.ToIntFunction;

public final class OrderComparator2 implements ToIntFunction {
  public final Map rankMap;

  public OrderComparator2(Map rankMap) {
    this.rankMap = rankMap;
  }

  @Override
  public final int applyAsInt(Object o) {
    Map map = rankMap;
    TransferSummaryItem item = (TransferSummaryItem) o;
    Logger logger = TransferSummaryFragment.LOGGER;
    return (Integer) map.get(item.source);
  }
}
