package unnamed;

/** A constant that screens read before they look at the device (its read only loads this class). */
public final class DesignConfig {
    public static int value = 0;

    private DesignConfig() {}
}
