package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The contract of the unsupported-device screen: its argument ({@link UnsupportedDeviceArgs}) is
 * carried as the setup wizard extras and a reason extra; its result is the activity's result code.
 */
// guess: written from its one caller (GatewayRedirector2 case 4, which reads the argument only); the reason's extra
// name is in no file, and a missing reason reads as 0 (unknown)
public final class UnsupportedDeviceContract extends ContractBase {
    static final String EXTRA_REASON = "unsupported_reason";

    private final int kind;

    public UnsupportedDeviceContract(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Intent performCreateIntent(Context context, Object argument) {
        UnsupportedDeviceArgs args = (UnsupportedDeviceArgs) argument;
        Intent intent = new Intent();
        AccountContracts.putSuwArgs(intent, args.state);
        intent.putExtra(EXTRA_REASON, args.reason);
        return intent;
    }

    @Override
    protected final Object performExtractArgument(Intent intent) {
        return new UnsupportedDeviceArgs(AccountContracts.getSuwArgs(intent), intent.getIntExtra(EXTRA_REASON, 0));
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
