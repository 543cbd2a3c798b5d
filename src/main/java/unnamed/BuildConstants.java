package unnamed;

/** A constant that screens read before they look at the device (its read only loads this class). */
public final class BuildConstants {
    public static int VERSION = 0;
    public static int RESOURCE_CONSTANT = 0;

    private BuildConstants() {}
}
