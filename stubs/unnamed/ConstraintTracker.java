// Stand-in for androidx.work's ConstraintTracker: b guards the listener set c and the last
// state d; b() reads the current state, d() starts and e() stops watching the system.
package unnamed;

import java.util.LinkedHashSet;

public abstract class ConstraintTracker {
    public final Object b = new Object();
    public final LinkedHashSet c = new LinkedHashSet();
    public Object d;

    public abstract Object b();

    public abstract void d();

    public abstract void e();
}
