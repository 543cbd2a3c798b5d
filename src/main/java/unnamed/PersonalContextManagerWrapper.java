/*
 * Looks up the PersonalContextManager system service at most once, on the first getManager call,
 * through DispatchingSupplier case 0 wrapped in a Kotlin lazy. isAvailable triggers the same
 * lookup.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.content.Context;
import android.service.personalcontext.PersonalContextManager;

public final class PersonalContextManagerWrapper {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/onboarding/ace/config/PersonalContextManagerWrapperImpl");
    public final Context context;
    private final Lazy managerHolder;

    public PersonalContextManagerWrapper(Context context) {
        this.context = context;
        DispatchingSupplier supplier = new DispatchingSupplier(this, 0);
        // The default lazy is synchronized and caches a null result too, so an unavailable manager
        // is never looked up again.
        this.managerHolder = LazyKt.lazy(supplier);
    }

    public final PersonalContextManager getManager() {
        return (PersonalContextManager) this.managerHolder.getValue();
    }

    public final boolean isAvailable() {
        return getManager() != null;
    }
}
