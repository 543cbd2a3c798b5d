package unnamed;

import android.os.PersistableBundle;

/**
 * A bundle codec of the onboarding configs, by kind: kind 1 (ResultRedirectionConfig.BUNDLE_CONVERTER) reads a
 * result-redirection config back from the bundle its toPersistableBundle wrote.
 */
// guess: only kind 1 is named in the code; its other kinds are in no file
public final class SetupDocumentsFactory implements BundleCodec2 {
    private final int kind;

    public SetupDocumentsFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object readBundle(PersistableBundle bundle) {
        return BundleCodecs.readWith(this, bundle);
    }

    @Override
    public final Object writeBundle(Object value) {
        return BundleCodecs.writeWith(this, value);
    }

    @Override
    public final Object parseBundle(PersistableBundle bundle) {
        switch (this.kind) {
            default:
                bundle.getClass();
                return new ResultRedirectionConfig((IntentHolder) BundleCodecs.readValue(bundle, "next_activity", IntentHolder.CREATOR));
        }
    }
}
