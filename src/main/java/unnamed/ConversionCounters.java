package unnamed;

/**
 * Small mutable counts. HomescreenLayoutAppConverter counts the home-screen entries it converted
 * and dropped; app items read a thumbnail's size from it (width and height, -1 where unset).
 */
public final class ConversionCounters {
    public int converted;
    public int dropped;
    public int width = -1;
    public int height = -1;

    public ConversionCounters() {
    }
}
