package unnamed;

/**
 * The retry policy binding of ProviderFactory2 kind 15: an optional override, the executor, the
 * contacts id mapper and the debug settings. No file calls a member of it.
 */
public final class RetryPolicyProvider {
    public final Optional2 override;
    public final ExecutorDelegate executor;
    public final Object contactsIdMapper;
    public final DebugSettings debugSettings;

    public RetryPolicyProvider(Optional2 override, ExecutorDelegate executor, Object contactsIdMapper, DebugSettings debugSettings) {
        this.override = override;
        this.executor = executor;
        this.contactsIdMapper = contactsIdMapper;
        this.debugSettings = debugSettings;
    }
}
