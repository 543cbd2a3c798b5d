/*
 * Resume frame for GeneralOptInViewModel.applyLoadedState; b stores the incoming result and
 * re-enters that method with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel;

public final class ApplyLoadedStateContinuation extends ContinuationImpl {
    public LoadedState state;
    public Object result;
    public int label;
    final GeneralOptInViewModel viewModel;

    public ApplyLoadedStateContinuation(GeneralOptInViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label on every resume, while the low bits keep the resume point.
        label |= Integer.MIN_VALUE;
        return viewModel.updateBackupConsents(null, this);
    }
}
