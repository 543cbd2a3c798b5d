/*
 * Gives static access to a WhatsappImportFlags backed by a wrapped WhatsappImportFlagsImpl. Each
 * static method goes through INSTANCE and getFlags().
 */
package unnamed;

public final class WhatsappImportFlagsHolder implements ConfigHolder3<WhatsappImportFlags> {
    /**
     * INSTANCE is private here, so outside code uses the two static methods or builds its own
     * holder, which reads the same static flag values.
     */
    private static final WhatsappImportFlagsHolder INSTANCE = new WhatsappImportFlagsHolder();
    private final ConfigHolder<WhatsappImportFlags> provider;

    public WhatsappImportFlagsHolder() {
        WhatsappImportFlagsImpl implementation = new WhatsappImportFlagsImpl();
        this.provider = new ConfigWrapper(implementation);
    }

    public static boolean isWhatsappImportFallbackEnabled() {
        return INSTANCE.getFlags().isWhatsappImportFallbackEnabled();
    }

    public static boolean isSkipWhatsappFallbackOnAppDataTransfer() {
        return INSTANCE.getFlags().isSkipWhatsappFallbackOnAppDataTransfer();
    }

    @Override
    public final WhatsappImportFlags getFlags() {
        // The cast holds because the constructor is the only code that assigns the final provider,
        // and it stores a ConfigWrapper.
        return (WhatsappImportFlags) ((ConfigWrapper) this.provider).flags;
    }
}
