/*
 * Unchecked Error whose message is kept in a public field as well as in the superclass, and
 * returned by getMessage.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

public final class OnboardingError extends Error {
  public final String message;

  @InternalOnboardingApi
  public OnboardingError(String message) {
    super(message);
    this.message = message;
  }

  @Override
  public final String getMessage() {
    return message;
  }
}
