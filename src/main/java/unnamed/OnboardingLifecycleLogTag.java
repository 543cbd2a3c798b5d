/*
 * Holds one shared Logger3 tagged with the onboarding activity lifecycle module path.
 */
package unnamed;

public final class OnboardingLifecycleLogTag {
    public static final Logger3 logger = Logger3.create("com/google/android/apps/restore/common/onboarding/OnboardingActivityLifecycleModule");
}
