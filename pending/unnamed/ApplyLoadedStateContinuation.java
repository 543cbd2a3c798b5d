/*
 * Resume frame for GeneralOptInViewModel.applyLoadedState; b stores the incoming result and
 * re-enters that method with this frame.
 */
package unnamed;

import com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel;

public final class ApplyLoadedStateContinuation extends snc {
    public LoadedState state;
    public Object result;
    public int label;
    final GeneralOptInViewModel viewModel;

    public ApplyLoadedStateContinuation(GeneralOptInViewModel viewModel, smp completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        // Sets the sign bit of label on every resume, while the low bits keep the resume point.
        label |= Integer.MIN_VALUE;
        return viewModel.applyLoadedState(null, this);
    }
}
