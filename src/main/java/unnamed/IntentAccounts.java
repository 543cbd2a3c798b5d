package unnamed;

import android.content.Intent;

/** Names the account an activity started by an intent works for, under the "account_id" extra that activities read. */
public final class IntentAccounts {
    private IntentAccounts() {
    }

    public static void putAccount(Intent intent, AccountId accountId) {
        intent.putExtra("account_id", accountId.id);
    }
}
