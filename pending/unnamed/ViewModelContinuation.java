package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.google.android.apps.restore.headstart.HeadStartBackupViewModel;

/**
 * Continuation for HeadStartBackupViewModel.load. It stores the resumed result and re-enters load.
 */
public final class ViewModelContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    final HeadStartBackupViewModel viewModel;

    public ViewModelContinuation(HeadStartBackupViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchBackupState(this);
    }
}
