/*
 * Gives static access to one shared HotspotFlags: the constructor wraps a new HotspotFlagsImpl in
 * a ConfigWrapper, and each static getter reads through INSTANCE and getFlags(). The backup-size
 * switch has no static shortcut, so callers reach it through getFlags().
 */
package unnamed;

public final class HotspotFlagsHolder implements ConfigHolder3<HotspotFlags> {
    public static final HotspotFlagsHolder INSTANCE = new HotspotFlagsHolder();
    private final ConfigHolder<HotspotFlags> provider;

    public HotspotFlagsHolder() {
        HotspotFlagsImpl implementation = new HotspotFlagsImpl();
        this.provider = new ConfigWrapper(implementation);
    }

    public static boolean isTracerIdInQrCode() {
        return INSTANCE.getFlags().isTracerIdInQrCode();
    }

    public static boolean isLogStateHotspotReady() {
        return INSTANCE.getFlags().isLogStateHotspotReady();
    }

    @Override
    public final HotspotFlags getFlags() {
        // The cast to ConfigWrapper holds because provider is private and final, and the
        // constructor sets it only to a ConfigWrapper.
        return (HotspotFlags) ((ConfigWrapper) this.provider).flags;
    }
}
