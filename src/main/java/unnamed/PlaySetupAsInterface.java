/*
 * Function object that turns an IBinder into a PlaySetupServiceV2, referring to
 * PlaySetupServiceV2Stub.asInterface and shared through INSTANCE.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

import android.os.IBinder;
import android.os.IInterface;

public final class PlaySetupAsInterface extends FunctionReferenceImpl implements Function1 {
    public static final PlaySetupAsInterface INSTANCE = new PlaySetupAsInterface();

    public PlaySetupAsInterface() {
        super(1, PlaySetupServiceV2Stub.class, "asInterface",
                "asInterface(Landroid/os/IBinder;)Lcom/android/vending/setup/IPlaySetupServiceV2;", 0);
    }

    @Override
    public final Object invoke(Object value) {
        IBinder binder = (IBinder) value;
        PlaySetupServiceV2 service;
        // A null binder gives null; otherwise an object from queryLocalInterface that is already a
        // PlaySetupServiceV2 is returned as is, and any other binder is wrapped in a
        // PlaySetupServiceV2Proxy.
        if (binder == null) {
            service = null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.android.vending.setup.IPlaySetupServiceV2");
            service = iface instanceof PlaySetupServiceV2 ? (PlaySetupServiceV2) iface : new PlaySetupServiceV2Proxy(binder);
        }
        return service;
    }
}
