// Stand-in for androidx.work's ConstraintTracker log tag holder (its callers read a only).
package unnamed;

public final class ConstraintTrackerTag {
    public static final int a = 0;

    private ConstraintTrackerTag() {
    }
}
