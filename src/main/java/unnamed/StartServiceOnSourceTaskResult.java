/*
 * Immutable value that holds one int result code; equality, hash and string form all derive from
 * it. The runner returns 0 when it stops early and 1 when it finishes.
 */
package unnamed;

import android.os.PersistableBundle;

public final class StartServiceOnSourceTaskResult implements PersistableConvertible {
  private final int returnValue;

  public StartServiceOnSourceTaskResult(int returnValue) {
    this.returnValue = returnValue;
  }

  @Override
  public final boolean equals(Object other) {
    boolean result = true;
    if (this != other) {
      if (other instanceof StartServiceOnSourceTaskResult) {
        StartServiceOnSourceTaskResult that = (StartServiceOnSourceTaskResult) other;
        // Two results are equal only when their codes match: codes 1 and 1 are equal, but 0 and 1
        // are not.
        if (this.returnValue == that.returnValue) {
          return result;
        }
      }
      result = false;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    return this.returnValue;
  }

  @Override
  public final PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    // The code is stored under the key returnValue, so the bundle has a single entry.
    bundle.putInt("returnValue", this.returnValue);
    return bundle;
  }

  @Override
  public final String toString() {
    return "StartServiceOnSourceTaskResult(returnValue=" + this.returnValue + ")";
  }
}
