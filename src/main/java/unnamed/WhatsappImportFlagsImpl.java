/*
 * Backs WhatsappImportFlags with two boolean flags registered once at class initialization, in the
 * same namespace as the other flag classes here.
 */
package unnamed;

public final class WhatsappImportFlagsImpl implements WhatsappImportFlags {
    private static final FlagValue enableWhatsappImportFallback;
    private static final FlagValue skipWhatsappFallbackOnAppDataTransfer;

    static {
        ConfigFlagsFactory flagsFactory = new ConfigFlagsFactory(FlagNamespace.get("com.google.android.apps.pixelmigrate"), "", "", false).scoped();
        // With the defaults, the fallback is on (true) and the skip-on-app-data-transfer switch is
        // off (false), so the fallback is not skipped unless a stored setting changes either one.
        enableWhatsappImportFallback = flagsFactory.booleanFlag("WhatsappImport__enable_whatsapp_import_fallback", true);
        skipWhatsappFallbackOnAppDataTransfer = flagsFactory.booleanFlag("WhatsappImport__skip_whatsapp_fallback_on_app_data_transfer", false);
    }

    public WhatsappImportFlagsImpl() {
    }

    @Override // unnamed.WhatsappImportFlags
    public boolean isWhatsappImportFallbackEnabled() {
        // Casts and unboxes the stored value; a non-Boolean value would throw ClassCastException.
        return ((Boolean) enableWhatsappImportFallback.get()).booleanValue();
    }

    @Override // unnamed.WhatsappImportFlags
    public boolean isSkipWhatsappFallbackOnAppDataTransfer() {
        return ((Boolean) skipWhatsappFallbackOnAppDataTransfer.get()).booleanValue();
    }
}
