/*
 * Continuation frame for one GeneralOptInViewModel. Its resume path stores the result and calls
 * loadPhotosState with itself, not a method named after clearing errors.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel;

public final class ClearErrorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    final GeneralOptInViewModel viewModel;

    public ClearErrorContinuation(GeneralOptInViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption of this existing frame.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadPhotosState(this);
    }
}
