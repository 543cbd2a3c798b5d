/*
 * Singleton task node built on the ResultCode2 entries, passed to EnumResultTaskNode through a
 * private constructor, so INSTANCE is the only instance.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(g = "com.google.android.apps.restore/restore", h = "UwsBlockerTask", a = 1, b = 3600L, d = @OnboardingInterrupts(b = {AcceptedInterruptReason.USER_CANCELLED, AcceptedInterruptReason.RESULT_NO_LONGER_NEEDED}))
public final class UwsBlockerNode extends EnumResultTaskNode {
    public static final UwsBlockerNode INSTANCE = new UwsBlockerNode();

    private UwsBlockerNode() {
        super(ResultCode2.VALUES);
    }
}
