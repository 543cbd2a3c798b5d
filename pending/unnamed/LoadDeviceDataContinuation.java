/*
 * Continuation frame bound to one GeneralOptInViewModel. On resume it records the result, sets
 * label's sign bit to mark a resumption, and calls loadDeviceData again with null and this frame.
 */
package unnamed;

import com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel;

public final class LoadDeviceDataContinuation extends ContinuationImpl {
    public LoadedState loadedState;
    public Object result;
    public int label;
    final GeneralOptInViewModel viewModel;

    public LoadDeviceDataContinuation(GeneralOptInViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadDeviceData(null, this);
    }
}
