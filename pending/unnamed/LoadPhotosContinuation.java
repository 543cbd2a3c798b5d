/*
 * Continuation frame for one GeneralOptInViewModel. On resume it records the result and calls
 * loadPhotos again with a null argument and this frame.
 */
package unnamed;

import com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel;

public final class LoadPhotosContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    final GeneralOptInViewModel viewModel;

    public LoadPhotosContinuation(GeneralOptInViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed frame.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadPhotos(null, this);
    }
}
