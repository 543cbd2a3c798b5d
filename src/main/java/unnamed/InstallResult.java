package unnamed;

import android.os.PersistableBundle;

/** The outcome of installing a package: its result code and the intent that came with it (may be null). Codec id 2. */
public final class InstallResult implements PersistableConvertible {
    public static final ConfigBundleCodec TYPE_INFO = new ConfigBundleCodec(2);
    public final int resultCode;
    public final IntentHolder intent;

    public InstallResult(int resultCode, IntentHolder intent) {
        this.resultCode = resultCode;
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallResult)) {
            return false;
        }
        InstallResult that = (InstallResult) other;
        return resultCode == that.resultCode && StringUtils2.areEqual(intent, that.intent);
    }

    @Override
    public final int hashCode() {
        return resultCode * 31 + (intent == null ? 0 : intent.hashCode());
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putInt("result_code", resultCode);
        BundleCodecs.putParcelable(bundle, "intent", intent);
        return bundle;
    }

    @Override
    public final String toString() {
        return "InstallResult(resultCode=" + resultCode + ", intent=" + intent + ")";
    }
}
