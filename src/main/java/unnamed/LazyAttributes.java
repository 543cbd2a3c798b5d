package unnamed;

/**
 * The attributes of a traced component's spans, worked out on first use and kept: the attributes
 * its parent scope gives, followed by the component's own (its entry's args).
 */
public final class LazyAttributes implements AppScope<TraceAttributes> {
    private final AppScope parent;
    private final NavEntryState owner;
    /** Which kind of component made it (as its caller passes it). */
    public final int kind;
    private volatile TraceAttributes value;

    public LazyAttributes(AppScope parent, NavEntryState owner, int kind) {
        this.parent = parent;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public TraceAttributes get() {
        TraceAttributes result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    Object inherited = parent.get();
                    TraceAttributes own = (TraceAttributes) owner.args;
                    result = inherited == null ? own : TraceAttributes.merge((TraceAttributes) inherited, own);
                    value = result;
                }
            }
        }
        return result;
    }
}
