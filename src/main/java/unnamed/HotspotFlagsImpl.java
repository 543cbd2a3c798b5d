/*
 * Backs HotspotFlags with three boolean flags, each false by default. They are registered once,
 * when the class is first initialized, and a getter queries the stored FlagValue on every call.
 */
package unnamed;

public final class HotspotFlagsImpl implements HotspotFlags {
    private static final FlagValue tracerIdInQrCode;
    private static final FlagValue logStateHotspotReady;
    private static final FlagValue skipQueryBackupSizeForIos161;

    static {
        // One scoped factory serves all three keys, so they share one namespace and one set of
        // factory settings. Each static final field must be assigned exactly once in this block,
        // or the class will not compile.
        ConfigFlagsFactory flagsFactory = new ConfigFlagsFactory(FlagNamespace.get("com.google.android.apps.pixelmigrate"), "", "", false).scoped();
        tracerIdInQrCode = flagsFactory.booleanFlag("Sta0123__add_tracer_id_in_qr_code", false);
        logStateHotspotReady = flagsFactory.booleanFlag("Sta0123__log_state_hotspot_ready", false);
        skipQueryBackupSizeForIos161 = flagsFactory.booleanFlag("Sta0123__skip_query_backup_size_for_ios_16_1", false);
    }

    /**
     * Holds no instance state, so every instance reports the same static flag values.
     */
    public HotspotFlagsImpl() {
    }

    @Override // unnamed.HotspotFlags
    public boolean isTracerIdInQrCode() {
        // get() returns an untyped value that is cast and then unboxed. A non-Boolean value would
        // throw ClassCastException, and a null would throw NullPointerException.
        return ((Boolean) tracerIdInQrCode.get()).booleanValue();
    }

    @Override // unnamed.HotspotFlags
    public boolean isLogStateHotspotReady() {
        return ((Boolean) logStateHotspotReady.get()).booleanValue();
    }

    @Override // unnamed.HotspotFlags
    public boolean isSkipQueryBackupSizeForIos161() {
        return ((Boolean) skipQueryBackupSizeForIos161.get()).booleanValue();
    }
}
