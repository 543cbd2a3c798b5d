package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The contract of the finish-restore API that the setup wizard calls (FinishRestoreRedirector's
 * branch for calls through contracts): its argument ({@link FinishRestoreApiArgs}) is carried as the
 * setup wizard extras and the work profile extras that the redirector's other branch reads; its
 * result is the activity's result code.
 */
// guess: written from its one caller (FinishRestoreRedirector, which reads the argument only), like
// UnsupportedDeviceContract; the kind is kept as the caller passes it
public final class FinishRestoreApiContract extends ContractBase {
    private final int kind;

    public FinishRestoreApiContract(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Intent performCreateIntent(Context context, Object argument) {
        FinishRestoreApiArgs args = (FinishRestoreApiArgs) argument;
        Intent intent = new Intent();
        AccountContracts.putSuwArgs(intent, args.setupState);
        intent.putExtra("suppress_work_profile_prompt", args.suppressPrompt);
        return intent;
    }

    @Override
    protected final Object performExtractArgument(Intent intent) {
        return new FinishRestoreApiArgs(AccountContracts.getSuwArgs(intent),
                intent.getBooleanExtra("suppress_work_profile_prompt", false)
                        || intent.getBooleanExtra("did_provision_work_account_start", false));
    }

    @Override
    protected final Object performParseResult(ActivityResult result) {
        return result.resultCode;
    }

    @Override
    protected final ActivityResult performSetResult(Object result) {
        return new ActivityResult((Integer) result, null);
    }
}
