package unnamed;

/**
 * The switches that decide which consent pages the restore's ACE precalculation offers on this
 * phone (Session.runTaskInternal). Each is off unless a system property of its key sets it.
 */
public final class AceConsentFlags {
    public final Flag<Boolean> dynamicConsentUiFlag =
            new Flag<>("AcePrecalculation__dynamic_consent_ui_enabled", false);
    public final Flag<Boolean> consentAccountManagerFlag =
            new Flag<>("AcePrecalculation__use_consent_account_manager", false);
    public final Flag<Boolean> retainSessionFlag =
            new Flag<>("AcePrecalculation__retain_consent_session", false);
    /** The ACE page and the second consent page are offered one or the other, not both. */
    public final Flag<Boolean> exclusivePagesFlag =
            new Flag<>("AcePrecalculation__exclusive_pages", false);
    /** Devices with the 2024/2025 Pixel features need the cache check for the second page. */
    public final Flag<Boolean> pixelFeaturesFlag =
            new Flag<>("AcePrecalculation__pixel_features_check", false);
    /** Devices with the 2025 features and without the 2026 midyear ones need the cache check. */
    public final Flag<Boolean> midyearFeaturesFlag =
            new Flag<>("AcePrecalculation__midyear_features_check", false);

    public boolean isDynamicConsentUiEnabled() {
        return dynamicConsentUiFlag.get();
    }

    public boolean useConsentAccountManager() {
        return consentAccountManagerFlag.get();
    }

    public boolean retainsSession() {
        return retainSessionFlag.get();
    }
}
