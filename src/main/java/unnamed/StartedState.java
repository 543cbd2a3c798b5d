/*
 * Action state for a started action, holding its discovery and start instants and writing each as
 * a seconds and nanos pair under the type tag started.
 */
package unnamed;

import android.os.PersistableBundle;

import java.time.Instant;

public final class StartedState implements ActionState {
  private final Instant discoveredAt;
  private final Instant startedAt;

  public StartedState(
      Instant discoveredAt,
      Instant startedAt) {
    this.discoveredAt = discoveredAt;
    this.startedAt = startedAt;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof StartedState) {
        StartedState state = (StartedState) obj;
        if (StringUtils2.areEqual(this.discoveredAt, state.discoveredAt)
            && StringUtils2.areEqual(this.startedAt, state.startedAt)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Computed as 31 times the discoveredAt hash plus the startedAt hash; e.g. hashes 2 and 5 give
    // 67. Both instants must be non-null.
    return this.startedAt.hashCode()
        + this.discoveredAt.hashCode() * 31;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString("type", "started");
    // Uses the same discovered_sec and discovered_nano keys as DiscoveredState and FinishedState,
    // so all three states share that part of the layout.
    Instant discoveredAt = this.discoveredAt;
    bundle.putLong("discovered_sec", discoveredAt.getEpochSecond());
    bundle.putInt("discovered_nano", discoveredAt.getNano());
    Instant startedAt = this.startedAt;
    bundle.putLong("started_sec", startedAt.getEpochSecond());
    bundle.putInt("started_nano", startedAt.getNano());
    return bundle;
  }

  @Override
  public String toString() {
    return new StringBuilder()
        .append("Started(discovered=")
        .append(this.discoveredAt)
        .append(", started=")
        .append(this.startedAt)
        .append(")")
        .toString();
  }
}
