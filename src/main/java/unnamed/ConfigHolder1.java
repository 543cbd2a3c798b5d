package unnamed;

/**
 * Holds the source that DeferredSupplier2's last kind builds its {@link ContextConfigSource}
 * from. guess: nothing constructs it; its one member is the one that case reads.
 */
public final class ConfigHolder1 {
    public final Object source;

    public ConfigHolder1(Object source) {
        this.source = source;
    }
}
