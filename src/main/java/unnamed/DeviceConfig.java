package unnamed;

/**
 * The device feature gate of the restore-anytime activities (intro, trampoline, WhatsApp import),
 * built by their activity component from the debug settings and three device flags read once.
 * isEnabled says whether the screens log their visual elements (the first flag). It is the
 * FeatureGate that the WhatsApp import peer takes.
 */
public final class DeviceConfig extends FeatureGate {
    public final DebugSettings debugSettings;
    public final boolean loggingEnabled;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public DeviceConfig(DebugSettings debugSettings, boolean loggingEnabled, boolean secondFlag, boolean thirdFlag) {
        super(() -> loggingEnabled, null);
        this.debugSettings = debugSettings;
        this.loggingEnabled = loggingEnabled;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }
}
