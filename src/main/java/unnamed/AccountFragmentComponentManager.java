package unnamed;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

/**
 * The component manager of a fragment that works for one account, under the short names its
 * callers use; see {@link HiltFragmentComponentManager}.
 */
public class AccountFragmentComponentManager extends HiltFragmentComponentManager {
    public AccountFragmentComponentManager(Object fragment) {
        super(fragment);
    }

    /**
     * Gives a newly made fragment the account it works for, under the argument keys that
     * ProtoHelpers.putAccountId writes.
     */
    public static void d(Fragment fragment, AccountId accountId) {
        initialize(fragment);
        Bundle arguments = fragment.getArguments();
        arguments.putInt("account_id", accountId.id);
        arguments.putInt("TIKTOK_FRAGMENT_ACCOUNT_ID", accountId.id);
    }
}
