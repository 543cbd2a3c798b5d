/*
 * Assembles a new CredManCredentialsExporter on each get() from an application Context, a
 * CoroutineContext and a CredentialManagerClient.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;

public final class ContactRestorerProvider implements Factory {
    private final Provider2 contextProvider;
    private final Provider2 restoreStateProvider;
    private final Provider2 settingsProvider;
    public ContactRestorerProvider(Provider2 contextProvider,
                                   Provider2 restoreStateProvider,
                                   Provider2 settingsProvider) {
        this.contextProvider = contextProvider;
        this.restoreStateProvider = restoreStateProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final CredManCredentialsExporter get() {
        Context context = ((ApplicationContextFactory) this.contextProvider).get();
        // restoreStateProvider must yield a CoroutineContext; its result is cast, not the provider
        // itself.
        CoroutineContext contextHolder = (CoroutineContext) this.restoreStateProvider.get();
        // settingsProvider is cast to CredentialManagerClientFactory and supplies the client
        // passed as the third constructor argument.
        CredentialManagerClient credentialManagerClient = ((CredentialManagerClientFactory) this.settingsProvider).get();
        return new CredManCredentialsExporter(context, contextHolder, credentialManagerClient);
    }
}
