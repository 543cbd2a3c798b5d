package unnamed;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspended state of updateLandingItems. mutex keeps the lock object across a suspension.
 */
final class LandingTwoContinuation extends ContinuationImpl {
    Object result;
    int label;
    Mutex mutex;
    final LandingViewModel viewModel;

    public LandingTwoContinuation(LandingViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= 0x80000000;
        return viewModel.updateActionableItemsAsync(this);
    }
}
