/*
 * Tags a contract node with the OnboardingNode annotation and exposes one shared instance through
 * INSTANCE; it adds no members of its own.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
   f = NodeTheme.LIGHT,
   g = "com.google.android.apps.restore/restore",
   h = "CompanionSetStableEnvironmentContract"
)
public final class CompanionSetStableEnvironmentContract extends ContractNode {
   public static final CompanionSetStableEnvironmentContract INSTANCE
      = new CompanionSetStableEnvironmentContract();
}
