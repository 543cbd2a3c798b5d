package unnamed;

/** Options for opening a content URI as an asset file; none are set by the callers. */
public final class AssetFileOpenOptions {
    private AssetFileOpenOptions() {
    }

    public static AssetFileOpenOptions create() {
        return new AssetFileOpenOptions();
    }
}
