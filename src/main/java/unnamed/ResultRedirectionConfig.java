/*
 * Holds one redirect target and persists it in a PersistableBundle; equality, hashing and the
 * string form depend only on that target. BUNDLE_CONVERTER exposes a shared SetupDocumentsFactory
 * built with 1.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

@InternalOnboardingApi
public final class ResultRedirectionConfig implements PersistableConvertible {
    public static final SetupDocumentsFactory BUNDLE_CONVERTER = new SetupDocumentsFactory(1);
    // guess: the redirect target (next_activity) is the next activity's intent, an IntentHolder as InstallResult keeps one
    public final IntentHolder nextActivity;

    public ResultRedirectionConfig(IntentHolder nextActivity) {
        this.nextActivity = nextActivity;
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle bundle = new PersistableBundle();
        // next_activity is the only entry written, so any reader must look up that same key.
        BundleCodecs.put(bundle, "next_activity", nextActivity);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultRedirectionConfig)) {
            return false;
        }
        ResultRedirectionConfig extendedConfig = (ResultRedirectionConfig) other;
        // Two configs are equal exactly when spn.b accepts their targets.
        return Intrinsics.areEqual(nextActivity, extendedConfig.nextActivity);
    }

    @Override
    public final int hashCode() {
        IntentHolder next = nextActivity;
        // A null target hashes to 0; otherwise the target's own hash is used.
        return next == null ? 0 : next.hashCode();
    }

    @Override
    public final String toString() {
        // A target that prints as X gives ResultRedirectionConfig(nextActivity=X).
        return "ResultRedirectionConfig(nextActivity=" + nextActivity + ")";
    }
}
