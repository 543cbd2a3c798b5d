package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.restore.onboarding.ace.ProactiveAssistanceActivity;

/**
 * The contract of the proactive-assistance consent screen: its argument ({@link ConsentArgs}) is
 * the setup wizard arguments, carried as intent extras; its result is the activity's result code.
 */
// guess: written from ProactiveAssistanceIntentFactory, the one caller (it reads the argument only)
public final class ConsentContracts extends ContractBase {
    public static final ContractBase contract = new ConsentContracts();

    @Override
    protected final Intent performCreateIntent(Context context, Object argument) {
        Intent intent = new Intent(context, ProactiveAssistanceActivity.class);
        AccountContracts.putSuwArgs(intent, ((ConsentArgs) argument).productSurface);
        return intent;
    }

    @Override
    protected final Object performExtractArgument(Intent intent) {
        return new ConsentArgs(AccountContracts.getSuwArgs(intent));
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
