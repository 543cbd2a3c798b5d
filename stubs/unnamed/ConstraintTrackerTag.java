// Stand-in for androidx.work's ConstraintTracker log tag holder under its shrunk name (its callers read a only).
package unnamed;

public final class ConstraintTrackerTag {
    public static final int a = 0;

    private ConstraintTrackerTag() {
    }
}
