package unnamed;

/** The styled attributes that the lock-pattern views read, by the indices they read them at. */
public final class LockPatternStyleable {
    private LockPatternStyleable() {
    }

    public static final int[] LOCK_PATTERN_VIEW = R.styleable.LockPatternView;
}
