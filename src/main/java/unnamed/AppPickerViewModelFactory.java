/*
 * Builds a new object on each get() call, using one of three stored providers for each dependency.
 * Variant 0 creates an app-picker view model; any other variant creates a worker that logs
 * restored app info. The two constructors store their first two providers in opposite fields. With
 * the variant each constructor is meant for, the first argument always supplies the coroutine
 * scope.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.pm.PackageManager;

public final class AppPickerViewModelFactory implements Provider {
    private final int variant;
    private final Provider2 providerOne;
    private final Provider2 providerTwo;
    private final Provider2 providerThree;

    /**
     * Stores the first argument as providerTwo and the second as providerOne, matching the fields
     * the non-zero variant reads for the scope and the restore logger.
     */
    public AppPickerViewModelFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, int i, byte[] bArr) {
        this.variant = i;
        this.providerTwo = provider;
        this.providerOne = provider2;
        this.providerThree = provider3;
    }

    @Override
    public final Object get() {
        Object obj;
        if (this.variant != 0) {
            CoroutineScope taskScope = (CoroutineScope) this.providerTwo.get();
            Provider2 provider = this.providerThree;
            RestoreLoggerProvider restoreLoggerProvider = (RestoreLoggerProvider) this.providerOne;
            MetricsEventWriter restoreLogger = restoreLoggerProvider.get();
            PackageManager packageManager = ((PackageManagerProvider) provider).get();
            obj = new LogRestoredAppsInfoWorker(taskScope, restoreLogger, packageManager);
        } else {
            obj = new InitAppPickerViewModel((CoroutineScope) this.providerOne.get(), ((PhenotypeSyncHelperProvider) this.providerTwo).get(), (ModelFactory) ((SingletonProviders) this.providerThree).value);
        }
        return obj;
    }

    public AppPickerViewModelFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, int i) {
        this.variant = i;
        this.providerOne = provider;
        this.providerTwo = provider2;
        this.providerThree = provider3;
    }
}
