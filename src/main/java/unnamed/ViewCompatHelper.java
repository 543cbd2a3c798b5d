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
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            view.setStateDescription(stateDescription);
        }
    }

    /**
     * Checks, as AppCompat's widgets do when made, that the view's context has a theme that
     * resolves the accent colour; logs when it does not.
     */
    // guess: AppCompat's theme check (ThemeUtils.checkAppCompatTheme), written from its one caller
    public static void attachContext(android.view.View view, android.content.Context context) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (!context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) {
            android.util.Log.e("ThemeUtils", "View " + view.getClass() + " is used with a theme that has no accent colour");
        }
    }
    /**
     * ViewCompat.saveAttributeDataForStyleable: keeps the attributes a view was made with for the
     * layout inspector (API 29 and up; nothing before).
     */
    public static void saveAttributeData(android.view.View view, android.content.Context context, int[] styleable,
            android.util.AttributeSet attrs, android.content.res.TypedArray values, int defStyleAttr, int defStyleRes) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            view.saveAttributeDataForStyleable(context, styleable, attrs, values, defStyleAttr, defStyleRes);
        }
    }
}
