package unnamed;

/**
 * The supplier that SetupCompanionController's APK-checker constructor puts into
 * RestoreApkStateChecker.sharedFlags; the kind tells the call sites apart. Nothing reads the shared
 * value and no file shows what kind 1 supplies, so asking it throws, naming itself (as the graph's
 * UnboundBindings do).
 */
public final class CheckerProvider implements CurrentValueSupplier<Object> {
    private final int kind;

    public CheckerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object cn() {
        throw new IllegalStateException("no file shows what CheckerProvider kind " + kind + " supplies");
    }
}
