/*
 * Progress metadata: a percent-complete value and a remaining time in seconds that may be null.
 */
package unnamed;

import android.content.Context;
import android.os.PersistableBundle;

@DataClass(name = "ProgressUpdateMetadata")
public final class ProgressUpdateMetadata implements ContextualKeyed {
  private final int percentComplete;
  /**
   * Nullable: hashCode maps null to 0, and the bundle leaves out the key when the value is null.
   */
  private final Integer timeRemainingInSeconds;

  public ProgressUpdateMetadata(int percentComplete, Integer timeRemainingInSeconds) {
    this.percentComplete = percentComplete;
    this.timeRemainingInSeconds = timeRemainingInSeconds;
  }

  @Override
  public String resolveLabel(Context context) {
    return toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ProgressUpdateMetadata) {
        ProgressUpdateMetadata metadata = (ProgressUpdateMetadata) obj;
        if (this.percentComplete != metadata.percentComplete
            || !StringUtils2.areEqual(this.timeRemainingInSeconds, metadata.timeRemainingInSeconds)) {
          return false;
        }
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Integer value = this.timeRemainingInSeconds;
    int i = value == null ? 0 : value.hashCode();
    // E.g. 40 percent with 120 seconds gives 120 + 40 * 31 = 1360; with a null time it gives 1240.
    return i + this.percentComplete * 31;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    // Written as given; nothing here limits it to the range 0 through 100.
    bundle.putInt("percentComplete", this.percentComplete);
    Number seconds = this.timeRemainingInSeconds;
    // The key is left out rather than set to 0, so a null time and a time of 0 give different
    // bundles.
    if (seconds != null) {
      bundle.putInt("timeRemainingInSeconds", seconds.intValue());
    }
    return bundle;
  }

  @Override
  public String toString() {
    return new StringBuilder()
        .append("ProgressUpdateMetadata(percentComplete=")
        .append(this.percentComplete)
        .append(", timeRemainingInSeconds=")
        .append(this.timeRemainingInSeconds)
        .append(")")
        .toString();
  }
}
