// Stand-in for the Google account library's account-model backend: the account client together with
// the source that lists the device's accounts as head-start account entries (SuspendWorkLambda kind 18
// reads HeadStartAccountRepositoryImpl's backend as one).
package unnamed;

import android.content.Context;

public class AccountBackend extends AccountClient {
    public final AccountListSource accounts;

    public AccountBackend(Context context) {
        super(context);
        this.accounts = new AccountListSource(context);
    }
}
