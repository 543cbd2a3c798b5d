/*
 * Wraps one RestoreSettingsProto, with value equality and conversion to a PersistableBundle that
 * holds it under the key initData.
 */
package unnamed;

import android.os.PersistableBundle;

public final class InitData implements PersistableConvertible {

    public static final ConfigBundleCodec SERIALIZER = new ConfigBundleCodec(4);

    public final RestoreSettingsProto initData;

    public InitData(RestoreSettingsProto initData) {
        // A null proto is rejected here, so equals, hashCode and toPersistableBundle can use the
        // field without checks.
        initData.getClass();
        this.initData = initData;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof InitData)) {
            return false;
        } else if (StringUtils2.equal(this.initData, ((InitData)that).initData)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return ((Object)this.initData).hashCode();
    }

    @Override
    public PersistableBundle toPersistableBundle() {
        final PersistableBundle persistableBundle = new PersistableBundle();
        // Each call builds a fresh bundle containing only this one entry, encoded by BundleCodecs.
        BundleCodecs.put(persistableBundle, "initData", this.initData);
        return persistableBundle;
    }

    @Override
    public String toString() {
        return "Data(initData=" + this.initData + ')';
    }
}
