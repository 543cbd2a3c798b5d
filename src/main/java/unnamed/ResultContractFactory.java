package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initializers of the quick-start restore screens' result contract (each peer builds it on
 * first use, when AOJ contracts are on): kinds 9 (FinishRestoreFragmentPeer), 10 (FinishSetupFragmentPeer), 11
 * (ResumeRestoreFragmentPeer), 12 (StartRestoreFragmentPeer), 14 (UnsupportedSourceFragmentPeer) and 15
 * (WorkProfileSetupFragmentPeer). Each finishes its screen with a SetupResult, which is what
 * D2dRestoreNode, the restore flow's contract, turns into the activity result.
 */
public final class ResultContractFactory implements Function0 {
    private final int kind;

    public ResultContractFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
                // guess: each of these screens finishes the D2D restore contract it was started with
                return new D2dRestoreNode();
            default:
                throw new IllegalStateException("No contract for kind " + this.kind);
        }
    }
}
