package unnamed;

import android.accounts.AccountManager;

/**
 * A slot of the DI graph read as the system's AccountManager (AccountsExporterProvider; the first
 * commit calls it AccountManagerProvider there too, the name InitializerProvider reads as Play
 * services' account client). No file shows which binding fills it: the factory casts the slot to
 * this type and calls get().
 */
public interface AccountManagerSource extends Provider<AccountManager> {
}
