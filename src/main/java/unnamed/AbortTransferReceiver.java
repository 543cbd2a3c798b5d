/*
 * Holds the state shared with AbortTransferBroadcastReceiver: the callback it invokes, a
 * registered flag, the context and one lazily created receiver instance.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.content.Context;

public final class AbortTransferReceiver {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/receivers/AbortTransferReceiver");
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/receivers/AbortTransferReceiver");
    public Function0 listener;
    public boolean registered;
    public final Context context;
    private final Lazy receiverLazy;

    public AbortTransferReceiver(Context context) {
        this.context = context;
        ResourceSupplier resourceSupplier1 = new ResourceSupplier(this, 18);
        // kotlin lazy builds the receiver on the first getReceiver call and returns that same
        // object afterwards, so registering and unregistering with a Context use one instance.
        this.receiverLazy = LazyKt.lazy(resourceSupplier1);
    }

    public final AbortTransferBroadcastReceiver getReceiver() {
        return (AbortTransferBroadcastReceiver) this.receiverLazy.getValue();
    }
}
