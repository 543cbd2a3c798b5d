// Stand-in for androidx.work's constraint controller: the tracker a whose state it follows.
package unnamed;

public class ConstraintController {
    public final ConstraintTracker a;

    public ConstraintController(ConstraintTracker tracker) {
        this.a = tracker;
    }
}
