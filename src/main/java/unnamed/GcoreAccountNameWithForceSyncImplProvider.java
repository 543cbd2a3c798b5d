/*
 * Builds a GcoreAccountNameWithForceSyncImpl from three injected providers. Each get() reads every
 * provider again and returns a new instance, so nothing is cached here, and a() just forwards to
 * get().
 */
package unnamed;

public final class GcoreAccountNameWithForceSyncImplProvider implements Factory {
    /**
     * The provider is held instead of its value, so the supplier is resolved again at each get().
     */
    private final Provider accountSupplierProvider;
    private final Provider forceSyncSettingsProvider;
    private final Provider executorProvider;

    public GcoreAccountNameWithForceSyncImplProvider(Provider accountSupplierProvider,
                                                     Provider forceSyncSettingsProvider,
                                                     Provider executorProvider) {
        this.accountSupplierProvider = accountSupplierProvider;
        this.forceSyncSettingsProvider = forceSyncSettingsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final GcoreAccountNameWithForceSyncImpl get() {
        // The first provider must be an AccountSupplierProvider, and the others must yield
        // ForceSyncSettings and BackgroundExecutor, or these casts throw ClassCastException.
        AccountSupplier accountSupplier = ((AccountSupplierProvider) accountSupplierProvider).get();
        ForceSyncSettings forceSyncSettings = (ForceSyncSettings) forceSyncSettingsProvider.get();
        BackgroundExecutor executor = (BackgroundExecutor) executorProvider.get();
        return new GcoreAccountNameWithForceSyncImpl(accountSupplier, forceSyncSettings, executor);
    }

    /** The same value under the provider's other name (its factories read a()). */
    @Override
    public final GcoreAccountNameWithForceSyncImpl a() {
        return get();
    }
}
