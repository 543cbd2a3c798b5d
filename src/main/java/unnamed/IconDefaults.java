package unnamed;

/** A constant that screens read before they look at the device (its read only loads this class). */
public final class IconDefaults {
    public static int ICON_RES = 0;
    public static int STYLE = 0;

    private IconDefaults() {}
}
