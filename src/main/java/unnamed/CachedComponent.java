package unnamed;

/** A component built once and kept for the process (SetupUtils.cachedComponent). */
public final class CachedComponent {
    public final Object component;

    public CachedComponent(Object component) {
        this.component = component;
    }
}
