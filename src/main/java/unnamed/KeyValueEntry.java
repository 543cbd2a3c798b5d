/*
 * Builds a name and byte size from split text parts, URL-decoding the name as UTF-8.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public final class KeyValueEntry {
  final String name;
  final long   sizeBytes;

  public KeyValueEntry(List<String> parts) throws UnsupportedEncodingException {
    // Fewer than two parts throws; parts beyond the second are ignored.
    if (parts.size() < 2) {
      throw new IllegalArgumentException(
          "Expected size: 2 but got size: " + parts.size());
    }
    name = URLDecoder.decode(parts.get(0), "UTF-8");
    // Non-numeric sizes throw NumberFormatException; ["a%20b", "42"] gives "a b" and 42.
    sizeBytes = Long.parseLong(parts.get(1));
  }


}
