package unnamed;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resumes mergeActionableItems with null items. savedItems and mutex hold its state across a
 * suspension.
 */
final class LandingResultContinuation extends ContinuationImpl {
    Object savedItems;
    Object result;
    int label;
    Mutex mutex;
    final LandingViewModel viewModel;

    public LandingResultContinuation(LandingViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= 0x80000000;
        return viewModel.mergeActionableItems(null, this);
    }
}
