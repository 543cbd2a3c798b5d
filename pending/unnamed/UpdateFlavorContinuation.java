/*
 * Continuation frame for one GeneralOptInViewModel that carries ConsentPrimitiveData and
 * LoadedState slots. Resuming stores the result and re-enters updateFlavor with two null arguments
 * and itself.
 */
package unnamed;

import com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel;

public final class UpdateFlavorContinuation extends ContinuationImpl {
    public ConsentPrimitiveData consentData;
    public LoadedState loadedState;
    public Object result;
    public int label;
    final GeneralOptInViewModel viewModel;

    public UpdateFlavorContinuation(GeneralOptInViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updateFlavor(null, null, this);
    }
}
