/*
 * Final action state holding the discovery, start and finish instants plus an InstallResult. Each
 * instant goes into the bundle as a seconds and nanos pair under the discovered_, started_ and
 * finished_ keys, extending the layout StartedState writes with the finish pair. The result is the
 * only nested value and goes through BundleCodecs under the key result. Equality and hash cover
 * all four fields in the same order.
 */
package unnamed;

import android.os.PersistableBundle;

import java.time.Instant;

public final class FinishedState implements ActionState {
  private final Instant discoveredAt;
  private final Instant finishedAt;
  private final InstallResult result;
  private final Instant startedAt;

  public FinishedState(
      Instant discoveredAt,
      Instant startedAt,
      Instant finishedAt,
      InstallResult result) {
    this.discoveredAt = discoveredAt;
    this.startedAt = startedAt;
    this.finishedAt = finishedAt;
    this.result = result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof FinishedState) {
        FinishedState state = (FinishedState) obj;
        if (StringUtils2.areEqual(this.discoveredAt, state.discoveredAt)
            && StringUtils2.areEqual(this.startedAt, state.startedAt)
            && StringUtils2.areEqual(this.finishedAt, state.finishedAt)
            && StringUtils2.areEqual(this.result, state.result)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fold order is discoveredAt, startedAt, finishedAt, result: ((d * 31 + s) * 31 + f) * 31 + r;
    // e.g. hashes 1, 2, 3 and 4 give ((31 + 2) * 31 + 3) * 31 + 4 = 31810. All four fields must be
    // non-null.
    return this.result.hashCode()
        + (this.finishedAt.hashCode()
            + (this.discoveredAt.hashCode() * 31 + this.startedAt.hashCode()) * 31) * 31;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString("type", "finished");
    Instant discoveredAt = this.discoveredAt;
    bundle.putLong("discovered_sec", discoveredAt.getEpochSecond());
    bundle.putInt("discovered_nano", discoveredAt.getNano());
    Instant startedAt = this.startedAt;
    bundle.putLong("started_sec", startedAt.getEpochSecond());
    bundle.putInt("started_nano", startedAt.getNano());
    Instant finishedAt = this.finishedAt;
    bundle.putLong("finished_sec", finishedAt.getEpochSecond());
    bundle.putInt("finished_nano", finishedAt.getNano());
    // The tag finished, written first, is what tells this bundle apart from the started and
    // discovered ones, which share its time keys.
    BundleCodecs.putConvertible(bundle, "result", this.result);
    return bundle;
  }

  @Override
  public String toString() {
    return new StringBuilder()
        .append("Finished(discovered=")
        .append(this.discoveredAt)
        .append(", started=")
        .append(this.startedAt)
        .append(", finished=")
        .append(this.finishedAt)
        .append(", result=")
        .append(this.result)
        .append(")")
        .toString();
  }
}
