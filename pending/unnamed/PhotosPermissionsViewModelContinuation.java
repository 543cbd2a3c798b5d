/*
 * Resumption object for the view model's suspending load: invokeSuspend stores the value it
 * resumes with in result, sets the sign bit of label, and re-enters viewModel.load, passing
 * itself.
 */
package unnamed;

import com.google.android.apps.restore.backup.optin.permissions.PhotosPermissionsViewModel;

public final class PhotosPermissionsViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    final PhotosPermissionsViewModel viewModel;

    public PhotosPermissionsViewModelContinuation(PhotosPermissionsViewModel photosPermissionsViewModel, Continuation completion) {
        super(completion);
        this.viewModel = photosPermissionsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        label |= 0x80000000; // Integer.MIN_VALUE
        return viewModel.load(this);
    }
}
