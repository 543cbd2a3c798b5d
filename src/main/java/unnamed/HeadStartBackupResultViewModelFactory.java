package unnamed;

import android.app.Application;
import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.apps.restore.headstart.HeadStartBackupResultViewModel;

/**
 * Builds the head start result screen's view model (ViewModelRegistry's headStartResultViewModel): the app, the view
 * model's scope, the backup state from the head start repository (HeadStartViewModelFactory), and the summary's label:
 * the account's name from the account repository (headStartResultProvider) for the screen's account.
 */
public final class HeadStartBackupResultViewModelFactory implements Provider {
    private final Provider2 contextProvider;
    private final Provider2 accountProvider;
    private final Provider2 scopeProvider;
    private final Provider2 accountRepositoryProvider;
    private final Provider2 backupRepositoryProvider;

    // guess: the kind and the typed null pick R8's overload; this factory has one.
    public HeadStartBackupResultViewModelFactory(Provider2 contextProvider, Provider2 accountProvider, Provider2 scopeProvider,
            Provider2 accountRepositoryProvider, Provider2 backupRepositoryProvider, int kind, byte[] overload) {
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
        this.scopeProvider = scopeProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.backupRepositoryProvider = backupRepositoryProvider;
    }

    @Override
    public final HeadStartBackupResultViewModel get() {
        HeadStartAccountRepositoryImpl accounts = (HeadStartAccountRepositoryImpl) accountRepositoryProvider.get();
        HeadStartBackupRepositoryImpl backup = (HeadStartBackupRepositoryImpl) backupRepositoryProvider.get();
        return new HeadStartBackupResultViewModel((Application) ((Context) contextProvider.get()).getApplicationContext(),
                (CoroutineScope) scopeProvider.get(), backup::getBackupStatus,
                (account, continuation) -> accounts.fetchAccount((AccountId) account, continuation), accountProvider.get());
    }
}
