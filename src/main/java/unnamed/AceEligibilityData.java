/*
 * Carries eight boolean eligibility flags computed by a task and serializes them to a
 * PersistableBundle through BundleableTaskResult. A ninth field, the consents response, exists,
 * but the constructor always sets it to null. As a result, equality, hashing, the bundle and the
 * string form depend only on the booleans. equals and hashCode cover the same eight flags, so
 * instances that compare equal also hash alike. Each flag is written under its own bundle key;
 * those key names differ from the field names and are reused in toString.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.PersistableBundle;

public final class AceEligibilityData implements BundleableTaskResult {
    /**
     * All fields are final and set only by the constructor, so an instance never changes after
     * creation.
     */
    private final boolean aceEligible;
    private final boolean aceDeviceEligible;
    private final boolean pcGeminiWorkspaceEligible;
    private final boolean pcGeminiPhotosEligible;
    private final boolean geminiPcSearchEligible;
    private final boolean geminiPcYoutubeEligible;
    /**
     * No constructor parameter feeds this field, so it is null in every instance.
     */
    private final MobileConsentsResponse mobileConsentsResponse;
    private final boolean shouldLaunchAceFromSuw;
    private final boolean shouldShowMagicCueInSuw;

    /**
     * These are eight positional booleans: swapping two arguments compiles silently, so call sites
     * must follow this exact order.
     */
    public AceEligibilityData(boolean aceEligible, boolean aceDeviceEligible, boolean pcGeminiWorkspaceEligible, boolean pcGeminiPhotosEligible, boolean geminiPcSearchEligible, boolean geminiPcYoutubeEligible, boolean shouldLaunchAceFromSuw, boolean shouldShowMagicCueInSuw) {
        this.aceEligible = aceEligible;
        this.aceDeviceEligible = aceDeviceEligible;
        this.pcGeminiWorkspaceEligible = pcGeminiWorkspaceEligible;
        this.pcGeminiPhotosEligible = pcGeminiPhotosEligible;
        this.geminiPcSearchEligible = geminiPcSearchEligible;
        this.geminiPcYoutubeEligible = geminiPcYoutubeEligible;
        this.mobileConsentsResponse = null;
        this.shouldLaunchAceFromSuw = shouldLaunchAceFromSuw;
        this.shouldShowMagicCueInSuw = shouldShowMagicCueInSuw;
    }

    @Override
    public final boolean equals(Object obj) {
        AceEligibilityData aceEligibilityData = this;
        Object other = obj;
        // Identity returns true at once. Otherwise the other object must be an AceEligibilityData
        // whose eight flags all match; they are checked in declaration order, stopping at the
        // first difference.
        if (aceEligibilityData != other) {
            if (other instanceof AceEligibilityData) {
                AceEligibilityData that = (AceEligibilityData) other;
                if (aceEligibilityData.aceEligible == that.aceEligible) {
                    if (aceEligibilityData.aceDeviceEligible == that.aceDeviceEligible) {
                        if (aceEligibilityData.pcGeminiWorkspaceEligible == that.pcGeminiWorkspaceEligible) {
                            if (aceEligibilityData.pcGeminiPhotosEligible == that.pcGeminiPhotosEligible) {
                                if (aceEligibilityData.geminiPcSearchEligible == that.geminiPcSearchEligible) {
                                    if (aceEligibilityData.geminiPcYoutubeEligible == that.geminiPcYoutubeEligible) {
                                        MobileConsentsResponse mobileConsentsResponse = that.mobileConsentsResponse;
                                        // Both arguments are literal null, so this test always
                                        // passes and the consents field never affects equality.
                                        if (Intrinsics.areEqual((Object) null, (Object) null)) {
                                            if (aceEligibilityData.shouldLaunchAceFromSuw == that.shouldLaunchAceFromSuw) {
                                                if (aceEligibilityData.shouldShowMagicCueInSuw == that.shouldShowMagicCueInSuw) {
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Flags are folded in declaration order, each step multiplying the running value by 31
        // before adding the next flag's hash. int overflow simply wraps, and that does not matter,
        // because only agreement with equals counts.
        AceEligibilityData aceEligibilityData = this;
        // 961 = 31 * 31: the always-null consents response contributes 0
        int hashCode = (((HashUtil.hashBoolean(aceEligibilityData.geminiPcYoutubeEligible) + ((HashUtil.hashBoolean(aceEligibilityData.geminiPcSearchEligible) + ((HashUtil.hashBoolean(aceEligibilityData.pcGeminiPhotosEligible) + ((HashUtil.hashBoolean(aceEligibilityData.pcGeminiWorkspaceEligible) + ((HashUtil.hashBoolean(aceEligibilityData.aceDeviceEligible) + (HashUtil.hashBoolean(aceEligibilityData.aceEligible) * 31)) * 31)) * 31)) * 31)) * 31)) * 961) + HashUtil.hashBoolean(aceEligibilityData.shouldLaunchAceFromSuw)) * 31;
        return hashCode + HashUtil.hashBoolean(aceEligibilityData.shouldShowMagicCueInSuw);
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        // Bundle keys differ from field names: for example, aceEligible goes under
        // "aceEligibilityResult" and aceDeviceEligible under "aceDeviceEligibilityResult". A
        // reader therefore has to use these exact strings.
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putBoolean("aceEligibilityResult", aceEligible);
        persistableBundle.putBoolean("aceDeviceEligibilityResult", aceDeviceEligible);
        persistableBundle.putBoolean("pcGeminiWorkspaceEligibility", pcGeminiWorkspaceEligible);
        persistableBundle.putBoolean("pcGeminiPhotosEligibility", pcGeminiPhotosEligible);
        persistableBundle.putBoolean("geminiPcSearchEligibility", geminiPcSearchEligible);
        persistableBundle.putBoolean("geminiPcYoutubeEligibility", geminiPcYoutubeEligible);
        // The consents key is always present and holds a null string, in keeping with the
        // always-null field.
        persistableBundle.putString("getMobileConsentsResponse", null);
        persistableBundle.putBoolean("shouldLaunchAceFromSuw", shouldLaunchAceFromSuw);
        persistableBundle.putBoolean("shouldShowMagicCueInSuw", shouldShowMagicCueInSuw);
        return persistableBundle;
    }

    @Override
    public final String toString() {
        AceEligibilityData aceEligibilityData = this;
        boolean aceEligible = aceEligibilityData.aceEligible;
        boolean aceDeviceEligible = aceEligibilityData.aceDeviceEligible;
        boolean pcGeminiWorkspaceEligible = aceEligibilityData.pcGeminiWorkspaceEligible;
        boolean pcGeminiPhotosEligible = aceEligibilityData.pcGeminiPhotosEligible;
        boolean geminiPcSearchEligible = aceEligibilityData.geminiPcSearchEligible;
        boolean geminiPcYoutubeEligible = aceEligibilityData.geminiPcYoutubeEligible;
        boolean shouldLaunchAceFromSuw = aceEligibilityData.shouldLaunchAceFromSuw;
        boolean shouldShowMagicCueInSuw = aceEligibilityData.shouldShowMagicCueInSuw;
        StringBuilder sb = new StringBuilder();
        // Labels mirror the bundle keys rather than the field names, and the consents entry always
        // prints as null.
        sb.append("Data(aceEligibilityResult=").append(aceEligible).append(", aceDeviceEligibilityResult=").append(aceDeviceEligible).append(", pcGeminiWorkspaceEligibility=").append(pcGeminiWorkspaceEligible).append(", pcGeminiPhotosEligibility=").append(pcGeminiPhotosEligible).append(", geminiPcSearchEligibility=").append(geminiPcSearchEligible).append(", geminiPcYoutubeEligibility=").append(geminiPcYoutubeEligible).append(", getMobileConsentsResponse=").append((Object) null).append(", shouldLaunchAceFromSuw=").append(shouldLaunchAceFromSuw).append(", shouldShowMagicCueInSuw=").append(shouldShowMagicCueInSuw).append(")");
        return sb.toString();
    }
}
