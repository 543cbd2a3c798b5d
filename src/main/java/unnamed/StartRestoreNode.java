/*
 * Singleton task node whose possible results are the RestoreResultCode entries; the private
 * constructor passes them to EnumResultTaskNode, so INSTANCE is the only instance.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(g = "com.google.android.apps.restore/restore", h = "StartRestore", a = 2, b = 604800L, d = @OnboardingInterrupts(b = {AcceptedInterruptReason.USER_CANCELLED, AcceptedInterruptReason.RESULT_NO_LONGER_NEEDED}))
public final class StartRestoreNode extends EnumResultTaskNode {
    public static final StartRestoreNode INSTANCE = new StartRestoreNode();

    private StartRestoreNode() {
        super(RestoreResultCode.VALUES);
    }
}
