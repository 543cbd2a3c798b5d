/*
 * Continuation frame for one GeneralOptInViewModel. Resuming stores the result and re-enters
 * getAccount with this frame.
 */
package unnamed;

import com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel;

public final class GetAccountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    final GeneralOptInViewModel viewModel;

    public GetAccountContinuation(GeneralOptInViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, not a fresh entry.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getAccount(this);
    }
}
