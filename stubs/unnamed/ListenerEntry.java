// Stand-in for com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey, under the name the
// code gives it: identifies a registered listener by the listener object and its type label.
package unnamed;

import java.util.Objects;

public final class ListenerEntry {
  public final Object listener;
  public final String label;

  public ListenerEntry(Object listener, String label) {
    this.listener = listener;
    this.label = label;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ListenerEntry)) {
      return false;
    }
    ListenerEntry entry = (ListenerEntry) other;
    return listener == entry.listener && Objects.equals(label, entry.label);
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(listener) * 31 + Objects.hashCode(label);
  }
}
