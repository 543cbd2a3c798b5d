/*
 * Background task that passes each account's package collection from the map to
 * PackageRestoreHelper.restorePackages, then logs completion on the main thread if no error
 * occurred. A RemoteException is logged and the loop moves on to the next account; an interruption
 * ends the loop at that account, and the error is only logged.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.AsyncTask;
import android.os.RemoteException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

final class PackageRestoreTask extends AsyncTask<Void, Void, Void> {
    final Context context;
    final HashMap packagesByAccount;
    final BaseMigrationActivity owner;
    private boolean failed;

    public PackageRestoreTask(BaseMigrationActivity activity, HashMap hashMap,
                       Context context) {
        this.owner = activity;
        this.packagesByAccount = hashMap;
        this.context = context;
    }

    @Override
    protected final Void doInBackground(Void... voidArr) {
        try {
            for (Account account : (Set<Account>) this.packagesByAccount.keySet()) {
                try {
                    PackageRestoreHelper.restorePackages(this.context, (Collection) this.packagesByAccount.get(account));
                } catch (RemoteException e) {
                    this.failed = true;
                    this.owner.log.error("Remote exception applying restore packages", e);
                }
            }
        } catch (InterruptedException e) {
            this.failed = true;
            this.owner.log.error("Interrupted while apply restore packages", e);
            // Restores the interrupt flag after catching InterruptedException, so code further up
            // can still see it.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Void r1) {
        // This runs whenever doInBackground returns, including after it caught one of the
        // exceptions above.
        if (!this.failed) {
            this.owner.log.info("List of selected apps has been sent to Play store service successfully.");
        }
    }
}
