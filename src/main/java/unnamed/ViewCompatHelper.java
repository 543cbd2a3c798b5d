package unnamed;

/**
 * The app's view helpers. ID_TABLE lists the view ids reserved for custom accessibility actions;
 * this build reserves none, and callers read the table only for its class to be loaded.
 */
public final class ViewCompatHelper {
    public static final int[] ID_TABLE = new int[0];

    private ViewCompatHelper() {
    }
}
