// Stand-in for io.grpc.Metadata: the headers or trailers of a call, as name/value entries in order;
// g is merge (adds all of another's entries).
package io.grpc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Metadata {
  private final List<Map.Entry<String, Object>> entries = new ArrayList<>();

  public Metadata() {
  }

  /** The value of the last entry named key, or null when there is none. */
  public Object get(Object key) {
    Object value = null;
    for (Map.Entry<String, Object> entry : entries) {
      if (entry.getKey().equals(String.valueOf(key))) {
        value = entry.getValue();
      }
    }
    return value;
  }

  /** merge: adds every entry of other after this one's. */
  public void g(Metadata other) {
    entries.addAll(other.entries);
  }
}
