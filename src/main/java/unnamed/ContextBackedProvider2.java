package unnamed;

import android.content.Context;

public final class ContextBackedProvider2 implements Provider {
    private final Provider2 contextProvider;

    public ContextBackedProvider2(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final BackupClient a() {
        Context context = ((ApplicationContextModule) this.contextProvider).a();
        return new BackupClient(context);
    }

    /** The client, under the provider's other name (its callers read get() as a BackupClient). */
    @Override
    public final BackupClient get() {
        return a();
    }
}
