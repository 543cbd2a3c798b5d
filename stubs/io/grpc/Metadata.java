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

  /** merge: adds every entry of other after this one's. */
  public void g(Metadata other) {
    entries.addAll(other.entries);
  }
}
