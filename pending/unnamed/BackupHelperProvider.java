/*
 * Factory that builds a new BackupHelper on each get call from the Context of the injected
 * provider. If the provider isn't a ContextProvider, the cast throws.
 */
package unnamed;

import android.content.Context;

public final class BackupHelperProvider implements Factory {

    private final Provider contextProvider;

    public BackupHelperProvider(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final BackupHelper get() {
        Context context = ((ContextProvider) this.contextProvider).get();
        return new BackupHelper(context);
    }
}
