/*
 * Resume frame for GeneralOptInViewModel.applyLoadedStateChange, saving a LoadedState and a pwp
 * across suspension; b stores the result and re-enters that method with this frame.
 */
package unnamed;

import com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel;

public final class ApplyLoadedStateChangeContinuation extends snc {
    public LoadedState state;
    public pwp pendingPayment;
    public Object result;
    public int label;
    final GeneralOptInViewModel viewModel;

    public ApplyLoadedStateChangeContinuation(GeneralOptInViewModel viewModel, smp completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        // Sets the sign bit of label on every resume, while the low bits keep the resume point.
        label |= Integer.MIN_VALUE;
        return viewModel.applyLoadedStateChange(null, null, this);
    }
}
