package unnamed;

import android.os.PersistableBundle;

/** A decoded convertible: hands back the bundle it was read from. */
public final class BundleTask implements PersistableConvertible {
    private final PersistableBundle bundle;
    private final int kind;

    public BundleTask(PersistableBundle bundle, int kind) {
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        return this.bundle;
    }
}
