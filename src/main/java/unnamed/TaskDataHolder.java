package unnamed;

import android.os.PersistableBundle;

/**
 * A stored value of an onboarding task and the decoder that reads it back
 * (OnboardingTaskSupplier cases 10 and 11 decode it on demand).
 */
// guess: the two members the suppliers read; nothing in the first commit creates one
public final class TaskDataHolder {
    public final PersistableBundle data;
    public final BundleDecoder decoder;

    public TaskDataHolder(PersistableBundle data, BundleDecoder decoder) {
        this.data = data;
        this.decoder = decoder;
    }
}
