package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initializers of lazily made values, one body per kind: 4 and 5 make the wallet flavor
 * handler's account and item clients (WalletDataFlavorHandler, on first use). The first commit calls
 * this class ValueSupplier, a name the tree gives the component entry point; its other callers
 * (StartRestoreFragmentPeer kind 13, ResourceWrapper kind 18) add their kinds when they point here.
 */
public final class ValueSupplier2 implements Function0 {
    private final Object owner;
    private final int kind;

    public ValueSupplier2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public ValueSupplier2(int kind) {
        this(null, kind);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
            case 5:
                // guess: both wallet clients are plain clients of the handler's app; the stand-in
                // takes no context.
                return new WalletClient();
            case 13:
                // guess: StartRestoreFragmentPeer's flag (isFlagEnabled: when on, the USB D2D flow is
                // not started after the connection step); the key is invented, so off by default
                return (Boolean) new ConfigFlagsFactory(FlagNamespace.of("com.google.android.apps.pixelmigrate"), "", "", false)
                        .withDefaults().booleanFlag("StartRestore__skip_android_usb_d2d_flow", false).get();
            default:
                throw new IllegalStateException("ValueSupplier2 has no body for kind " + this.kind);
        }
    }
}
