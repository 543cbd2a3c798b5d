/*
 * Registers one boolean flag with default true at class initialization and returns it through the
 * single getter.
 */
package unnamed;

public final class SerializeLskfConfigImpl implements SerializeLskfConfig {

    private static final FlagValue backupSerializeLskfEnabled;

    static {
        final ConfigFlagsFactory factory = new ConfigFlagsFactory(FlagNamespace.of("com.google.android.apps.pixelmigrate"), "", "", false).prepare();
        backupSerializeLskfEnabled = factory.booleanFlag("SerializeLskf__backup_serialize_lskf_enabled", true);
    }

    @Override
    public final boolean isBackupSerializeLskfEnabled() {
        // The boolean cast unboxes, so a null from get() would throw NullPointerException.
        return (boolean) backupSerializeLskfEnabled.get();
    }
}
