// Stand-in for guava's Joiner.skipNulls() joiner (an anonymous Joiner over its prototype), under the
// name the code gives it: joins the non-null parts.
package unnamed;

import java.util.Iterator;

public class SkipNullsJoiner extends Joiner {
  public SkipNullsJoiner(Joiner prototype, Joiner unused) {
    super(prototype.separator);
  }

  @Override
  public String join(Iterator<?> parts) {
    StringBuilder builder = new StringBuilder();
    boolean first = true;
    while (parts.hasNext()) {
      Object part = parts.next();
      if (part == null) {
        continue;
      }
      if (!first) {
        builder.append(separator);
      }
      builder.append(toText(part));
      first = false;
    }
    return builder.toString();
  }
}
