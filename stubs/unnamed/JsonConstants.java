// Stand-in for the HTTP client library's JSON constants: JSON streams are UTF-8 unless told otherwise.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class JsonConstants {
  public static final Charset CHARSET = StandardCharsets.UTF_8;

  private JsonConstants() {}
}
