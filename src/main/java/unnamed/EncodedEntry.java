/*
 * Builds a name and size pair from a list of strings. The first element is URL-decoded as UTF-8
 * and the second is parsed as a long.
 */
package unnamed;

import java.net.URLDecoder;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class EncodedEntry {
    final String name;
    final long size;

    public EncodedEntry(List parts) {
        // Extra elements past the second are ignored. A non-numeric size throws
        // NumberFormatException.
        if (parts.size() < 2) {
            throw new IllegalArgumentException("Expected size: 2 but got size: " + parts.size());
        }
        this.name = URLDecoder.decode((String) parts.get(0), StandardCharsets.UTF_8);
        this.size = Long.parseLong((String) parts.get(1));
    }
}
