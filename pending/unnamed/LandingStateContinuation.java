package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspended state of fetchWalletItemState. walletClient and eligibilityChecker keep their values
 * across a suspension.
 */
final class LandingStateContinuation extends ContinuationImpl {
    Object result;
    int label;
    WalletClient walletClient;
    EligibilityChecker eligibilityChecker;
    final LandingViewModel viewModel;

    public LandingStateContinuation(LandingViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= 0x80000000;
        return viewModel.fetchWalletItemState(this);
    }
}
