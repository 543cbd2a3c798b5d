package unnamed;

/**
 * Shared holder of the hotspot optimization flags (group creation retry window and interval,
 * hotspot info timeout), wrapped once when the class loads.
 */
public final class RuntimeHotspotOptimization implements ConfigHolder3<HotspotOptimizationConfig> {
    public static final RuntimeHotspotOptimization instance = new RuntimeHotspotOptimization();

    private final ConfigWrapper<HotspotOptimizationConfig> delegate;

    public RuntimeHotspotOptimization() {
        delegate = new ConfigWrapper<>(new HotspotOptimizationFlags());
    }

    @Override
    public final HotspotOptimizationConfig getFlags() {
        return delegate.flags;
    }
}
