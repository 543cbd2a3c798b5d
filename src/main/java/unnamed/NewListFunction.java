package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Makes the empty list that a map grouping takes for a key it does not hold yet (kinds 7 and 8:
 * the restore choice groupings of cross-OEM items and summaries).
 */
public final class NewListFunction implements Function<Object, List<Object>> {
  private final int kind;

  public NewListFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public List<Object> apply(Object key) {
    return new ArrayList<>();
  }
}
