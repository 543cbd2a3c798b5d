/*
 * Continuation frame for one GeneralOptInViewModel, with slots for an AccountInfo and an account
 * name. On resume it records the result and re-enters loadAccountState, not a method named for
 * starting a backup.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel;

public final class StartBackupContinuation extends ContinuationImpl {
    public AccountInfo accountInfo;
    public String accountName;
    public Object result;
    public int label;
    final GeneralOptInViewModel viewModel;

    public StartBackupContinuation(GeneralOptInViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadAccountState(this);
    }
}
