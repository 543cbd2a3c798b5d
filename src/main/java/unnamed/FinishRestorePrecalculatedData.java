/*
 * Wraps a non-null RestoreSettingsProto for a PersistableBundle under
 * finish_restore_precalculated_data, the key FinishRestoreRedirector reads from Intent extras with
 * DESERIALIZER. Equality, hash and string form all depend on initData alone.
 */
package unnamed;

import android.os.PersistableBundle;

public final class FinishRestorePrecalculatedData implements PersistableConvertible {
  /**
   * The codec the redirector hands to BundleNumbers.getProto to rebuild this object from Intent
   * extras.
   */
  public static final ConfigBundleCodec DESERIALIZER = new ConfigBundleCodec(3);
  public final RestoreSettingsProto initData;

  public FinishRestorePrecalculatedData(RestoreSettingsProto initData) {
    StringUtils2.checkNotNullParameter(initData, "initData");
    this.initData = initData;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof FinishRestorePrecalculatedData && StringUtils2.areEqual(initData, ((FinishRestorePrecalculatedData) other).initData);
  }
  @Override
  public final int hashCode() {
    return initData.hashCode();
  }
  @Override
  public final PersistableBundle toPersistableBundle() {
    PersistableBundle persistableBundle =
        new PersistableBundle();
    BundleCodecs.putProto(persistableBundle, "finish_restore_precalculated_data", this.initData);
    return persistableBundle;
  }
  @Override
  public final String toString() {
    return "Data(initData=" + this.initData + ")";
  }
}
