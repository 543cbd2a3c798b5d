/*
 * Declares a task-node singleton whose possible results are the three kind values OK, SKIP and
 * TIMEOUT, supplied to EnumResultTaskNode as that enum's ALL_VALUES.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
        a = 5,
        b = 604800L,
        d = @OnboardingInterrupts(),
        g = "com.google.android.apps.restore/restore",
        h = "CheckTransferStatus")
public final class CheckTransferStatusTask2 extends EnumResultTaskNode {
    public static final CheckTransferStatusTask2 INSTANCE =
            new CheckTransferStatusTask2();

    private CheckTransferStatusTask2() {
        super(BestOfGoogleAiKind.ALL_VALUES);
    }
}
