package unnamed;

/**
 * The app's view helpers. ID_TABLE lists the view ids reserved for custom accessibility actions;
 * this build reserves none, and callers read the table only for its class to be loaded.
 */
public final class ViewCompatHelper {
    public static final int[] ID_TABLE = new int[0];

    private ViewCompatHelper() {
    }

    /** ViewCompat.setStateDescription: the state accessibility services read out (null clears it; API 30 and up). */
    public static void setStateDescription(android.view.View view, CharSequence stateDescription) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            view.setStateDescription(stateDescription);
        }
    }
}
