// Stand-in for guava's Charsets: b is UTF-8, the charset lock-screen credentials are encoded in.
// guess: b is UTF_8 (PatternEntryFragment encodes the same pattern string as UTF-8)
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class GuavaCharsets {
  private GuavaCharsets() {}

  public static final Charset b = StandardCharsets.UTF_8;
}
