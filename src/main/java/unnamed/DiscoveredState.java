/*
 * Action state holding only the instant the action was discovered, persisted as seconds plus
 * nanoseconds.
 */
package unnamed;

import android.os.PersistableBundle;

import java.time.Instant;

public final class DiscoveredState implements ActionState {
  private final Instant discoveredAt;

  public DiscoveredState(Instant discoveredAt) {
    this.discoveredAt = discoveredAt;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof DiscoveredState) {
        DiscoveredState state = (DiscoveredState) obj;
        if (StringUtils2.areEqual(this.discoveredAt, state.discoveredAt)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.discoveredAt.hashCode();
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    // The type tag separates this state from the started and finished states, which write their
    // own tags and reuse the same discovered keys.
    bundle.putString("type", "discovered");
    Instant instant = this.discoveredAt;
    // The instant is split into epoch seconds and nano-of-second; e.g. 1.5 s after the epoch gives
    // 1 and 500000000.
    bundle.putLong("discovered_sec", instant.getEpochSecond());
    bundle.putInt("discovered_nano", instant.getNano());
    return bundle;
  }

  @Override
  public String toString() {
    return "Discovered(discovered=" + this.discoveredAt + ")";
  }
}
