/*
 * Singleton that turns PersistableBundles into ActivityContracts and creates activity launchers.
 * parseBundle and writeBundle decode through BundleCodecs with the ACTIVITY pool, while
 * parseContract and readBundle use Pool.activityFromBundle. launcher asks the contract for its
 * base launcher and wraps it with the toEventArgument function, an IntFactory and the base
 * launcher's name.
 */
package unnamed;
import kotlin.Unit;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

public final class PendingActivityConverter implements PendingConvertible, BundleCodec2 {
    static final PendingActivityConverter INSTANCE = new PendingActivityConverter();
    private final Pool converter = ActivityContract.converter;

    private PendingActivityConverter() {
    }

    public static final ActivityContract parseContract(PersistableBundle persistableBundle) {
        persistableBundle.getClass();
        return Pool.activityFromBundle(persistableBundle);
    }

    @Override
    public final Object writeBundle(Object obj) {
        // obj must be a PersistableBundle; it is decoded into an ActivityContract, not encoded.
        return parseBundle((PersistableBundle) obj);
    }

    @Override
    public final Object readBundle(PersistableBundle persistableBundle) {
        return parseContract(persistableBundle);
    }

    @Override
    public final ActivityContract parseBundle(PersistableBundle persistableBundle) {
        persistableBundle.getClass();
        return (ActivityContract) BundleCodecs.decode(this.converter, persistableBundle);
    }

    @Override
    public final int getTargetUserId(Object obj) {
        // Current process's user, uid / 100000; the argument is not read.
        return android.os.Process.myUid() / 100000;
    }

    @Override
    @InternalOnboardingApi
    public final PendingLauncher launcher(Object obj) {
        // obj must be an ActivityContract; its own launcher_2 supplies the launcher wrapped below.
        PendingLauncherBase launcherBase = ((ActivityContract) obj).launcher_2(Unit.INSTANCE);
        ToEventArgumentFunction toEventArgumentFunction = ToEventArgumentFunction.INSTANCE;
        IntFactory intFactory = new IntFactory(12);
        String name = launcherBase.name;
        return new PendingLauncherImpl(launcherBase, toEventArgumentFunction, intFactory, name);
    }

    @Override
    @InternalOnboardingApi
    public final PendingLauncherBase launcher_2(Object obj) {
        throw null;
    }
}
