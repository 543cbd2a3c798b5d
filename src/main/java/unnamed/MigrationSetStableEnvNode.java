/*
 * Singleton ContractNode whose OnboardingNode annotation carries the light NodeTheme, the restore
 * component path and the RestoreMigrationSetStableEnvContract name.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(f = NodeTheme.LIGHT, g = "com.google.android.apps.restore/restore", h = "RestoreMigrationSetStableEnvContract")
public final class MigrationSetStableEnvNode extends ContractNode {
    public static final MigrationSetStableEnvNode INSTANCE = new MigrationSetStableEnvNode();
}
