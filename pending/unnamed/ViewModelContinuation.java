/*
 * Carries a suspended call to the view model's load method: on resumption b stores the incoming
 * result, sets the sign bit of label, and calls load again, passing itself back.
 */
package unnamed;

import com.google.android.apps.restore.headstart.HeadStartBackupViewModel;

public final class ViewModelContinuation extends tfq {
    public int label;
    public Object result;
    final HeadStartBackupViewModel viewModel;

    public ViewModelContinuation(HeadStartBackupViewModel viewModel, tfd continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.load(this);
    }
}
