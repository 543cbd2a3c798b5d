/*
 * Continuation frame tied to one GeneralOptInViewModel. On resume it keeps the incoming result in
 * secondArg and re-enters applyOptIn with two null arguments and itself.
 */
package unnamed;

import com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel;

public final class ApplyOptInContinuation extends ContinuationImpl {
    public Object firstArg;
    public Object secondArg;
    public RestoreChoicesBuilder choiceA;
    public RestoreChoicesBuilder choiceB;
    public RestoreChoicesBuilder choiceC;
    public int label;
    final GeneralOptInViewModel viewModel;

    public ApplyOptInContinuation(GeneralOptInViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.secondArg = obj;
        // The sign bit marks this frame as being resumed rather than passed in fresh.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.applyOptIn(null, null, this);
    }
}
