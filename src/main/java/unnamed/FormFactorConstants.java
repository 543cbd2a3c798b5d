package unnamed;

/** A constant that screens read before they look at the device (its read only loads this class). */
public final class FormFactorConstants {
    public static int DEFAULT = 0;

    private FormFactorConstants() {}
}
