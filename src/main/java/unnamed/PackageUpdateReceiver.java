/*
 * Carries what PackageUpdateBroadcastReceiver reads on each broadcast, the eventSink writer and
 * the gmsEnabled flag, alongside the context, a registered flag and an enabledFlag set at
 * construction. DispatchingSupplier2 builds the receiver on the first getReceiver call, and later
 * calls return that same instance.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.content.Context;

public final class PackageUpdateReceiver {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/receivers/PackageUpdateReceiver");
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/receivers/PackageUpdateReceiver");
    public boolean registered;
    public final Context context;
    public final MetricsEventWriter eventSink;
    public final boolean enabledFlag;
    public final boolean gmsEnabled;
    private final Lazy receiverLazy;

    public PackageUpdateReceiver(
            Context context, MetricsEventWriter component, boolean enabledFlag, boolean gmsEnabled) {
        this.context = context;
        this.eventSink = component;
        this.enabledFlag = enabledFlag;
        this.gmsEnabled = gmsEnabled;

        DispatchingSupplier2 dispatchingSupplier1 = new DispatchingSupplier2(this, 1);
        this.receiverLazy = LazyKt.lazy(dispatchingSupplier1);
    }

    public final PackageUpdateBroadcastReceiver getReceiver() {
        return (PackageUpdateBroadcastReceiver) this.receiverLazy.getValue();
    }
}
