package unnamed;

import android.os.PersistableBundle;
import kotlin.coroutines.Continuation;

/**
 * A store of PersistableBundles by key, read and written by suspend calls (SuspendLambdaTask
 * cases 4 and 5: a read hands the bundle, or null when none is stored, to a BundleDecoder).
 * No file implements it yet.
 */
public interface BundleStore {
    /** Suspend: the bundle stored under key, or null. */
    Object read(String key, Continuation<? super PersistableBundle> continuation);

    /** Suspend: stores bundle under key. */
    Object write(String key, PersistableBundle bundle, Continuation<? super kotlin.Unit> continuation);
}
