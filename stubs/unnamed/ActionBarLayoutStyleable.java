// Stand-in for appcompat's styleable table: the attribute array of an action bar
// child's layout parameters, whose only entry is its gravity.
package unnamed;

public final class ActionBarLayoutStyleable {
    private ActionBarLayoutStyleable() {}

    public static final int[] b = {android.R.attr.layout_gravity};
}
