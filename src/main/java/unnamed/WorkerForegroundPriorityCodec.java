/*
 * Decodes a WorkerForegroundPriority from a bundle, reading workerId and priority through
 * BundleNumbers, while readBundle and writeBundle defer to the BundleCodecs helpers.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.config.workerforegroundpriority.WorkerForegroundPriority;

public final class WorkerForegroundPriorityCodec implements BundleCodec2 {
    @Override
    public final Object readBundle(PersistableBundle persistableBundle) {
        return BundleCodecs.readWith(this, persistableBundle);
    }

    @Override
    public final Object writeBundle(Object obj) {
        return BundleCodecs.writeWith(this, obj);
    }

    @Override
    public final Object parseBundle(PersistableBundle persistableBundle) {
        // The getClass call rejects a null bundle with NullPointerException before either key is
        // read.
        persistableBundle.getClass();
        return new WorkerForegroundPriority(BundleNumbers.read(persistableBundle, "workerId"), BundleNumbers.read(persistableBundle, "priority"));
    }
}
