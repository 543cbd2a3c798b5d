/*
 * Continuation frame for one GeneralOptInViewModel. On resume it stores the result and re-enters
 * observeState with this frame.
 */
package unnamed;

import com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel;

public final class ObserveStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    final GeneralOptInViewModel viewModel;

    public ObserveStateContinuation(GeneralOptInViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered method that it is resuming this frame.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.observeState(this);
    }
}
