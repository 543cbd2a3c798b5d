package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The contract of the restore-anytime intro screen: its argument ({@link RestoreAnytimeIntroArgs})
 * is the setup wizard arguments, carried as intent extras; its result is the activity's result code.
 */
// guess: written from its one caller (GatewayRedirector2, which reads the argument only)
public final class RestoreAnytimeIntroContract extends ContractBase {
    private final int kind;

    public RestoreAnytimeIntroContract(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Intent performCreateIntent(Context context, Object argument) {
        Intent intent = new Intent();
        AccountContracts.putSuwArgs(intent, ((RestoreAnytimeIntroArgs) argument).config);
        return intent;
    }

    @Override
    protected final Object performExtractArgument(Intent intent) {
        return new RestoreAnytimeIntroArgs(AccountContracts.getSuwArgs(intent));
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
