package unnamed;

import android.accounts.Account;

/**
 * Where the cloud restore's app list comes from (AppsLiveData): the apps backed up for one account as of
 * the backup's timestamp; fetch failures go to the listener.
 */
public interface AppRepository {
    FetchAppsResult load(Account account, long timestamp, AndroidBackupClearcutLogger listener);
}
