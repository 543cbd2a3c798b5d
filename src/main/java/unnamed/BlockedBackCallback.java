/*
 * Passes true to lr's constructor, and b() does nothing but write an error line under the
 * OnboardingApiContract tag.
 */
package unnamed;

/**
 * A back callback that blocks back navigation during onboarding and logs the attempt.
 */
public final class BlockedBackCallback extends OnBackPressedCallback {
    public BlockedBackCallback() {
        super(true);
    }

    @Override
    public final void b() {
        OtmLogger.e(
            "OnboardingApiContract",
            "Back button pressed but automatically disabled by OnboardingActivityApiContract");
    }
}
