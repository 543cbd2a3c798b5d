// Stand-in for guava's Joiner, under the name the code gives it: joins the parts' strings with a
// separator. Only what the code calls: on (here d) and join.
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public class Joiner {
  final String separator;

  Joiner(String separator) {
    this.separator = separator;
  }

  /** Joiner.on(char). */
  public static Joiner d(char separator) {
    return new Joiner(String.valueOf(separator));
  }

  /** A part's text; a null part throws, as guava's Joiner does (the skip-nulls joiner overrides join). */
  CharSequence toText(Object part) {
    if (part == null) {
      throw new NullPointerException();
    }
    return part instanceof CharSequence ? (CharSequence) part : part.toString();
  }

  public String join(Iterator<?> parts) {
    StringBuilder builder = new StringBuilder();
    if (parts.hasNext()) {
      builder.append(toText(parts.next()));
      while (parts.hasNext()) {
        builder.append(separator).append(toText(parts.next()));
      }
    }
    return builder.toString();
  }

  public final String join(Iterable<?> parts) {
    return join(parts.iterator());
  }

  public final String join(Object first, Object second, Object... rest) {
    Object[] all = new Object[rest.length + 2];
    all[0] = first;
    all[1] = second;
    System.arraycopy(rest, 0, all, 2, rest.length);
    return join(Arrays.asList(all).iterator());
  }
}
