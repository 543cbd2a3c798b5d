/*
 * Resume frame for GeneralOptInViewModel.applyLoadedStateChange, saving a LoadedState and a pwp
 * across suspension; b stores the result and re-enters that method with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel;

public final class ApplyLoadedStateChangeContinuation extends ContinuationImpl {
    public LoadedState state;
    public ClickTextDetails pendingPayment;
    public Object result;
    public int label;
    final GeneralOptInViewModel viewModel;

    public ApplyLoadedStateChangeContinuation(GeneralOptInViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label on every resume, while the low bits keep the resume point.
        label |= Integer.MIN_VALUE;
        return viewModel.recordConsentAndUpdateFlavorStates(null, null, this);
    }
}
