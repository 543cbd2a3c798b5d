package unnamed;

import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * What the contacts backup fetch asks of this device: the account types that have an
 * authenticator here (their contacts come back through their own accounts, so a backup's counts
 * leave them out).
 */
public final class RestoreBackupClient {
    public final Context context;

    public RestoreBackupClient(Context context) {
        this.context = context;
    }

    public Set<String> getAccountTypes() {
        Set<String> types = new HashSet<>();
        for (AuthenticatorDescription description : AccountManager.get(context).getAuthenticatorTypes()) {
            types.add(description.type);
        }
        return types;
    }
}
