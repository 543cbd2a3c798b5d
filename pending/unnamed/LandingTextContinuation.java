package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspended state of getFirstNameFromAccount. savedText keeps a string across a suspension.
 */
final class LandingTextContinuation extends ContinuationImpl {
    Object result;
    int label;
    String savedText;
    final LandingViewModel viewModel;

    public LandingTextContinuation(LandingViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= 0x80000000;
        return viewModel.getFirstNameFromAccount(this);
    }
}
