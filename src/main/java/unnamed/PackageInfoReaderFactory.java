/*
 * Creates a new ElementTypeKey on each get() from a Context, a PackageManager and an
 * ExecutorDelegate taken from three providers. The first two providers are cast to concrete
 * provider classes and called directly. The third goes through the generic get and must yield an
 * ExecutorDelegate, or the cast fails.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageInfoReaderFactory implements InstanceFactory {
    private final Provider2 contextProvider;
    private final Provider2 packageManagerProvider;
    private final Provider2 timeSourceProvider;

    public PackageInfoReaderFactory(Provider2 contextProvider,
                                    Provider2 packageManagerProvider,
                                    Provider2 timeSourceProvider) {
        this.contextProvider = contextProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.timeSourceProvider = timeSourceProvider;
    }

    @Override
    public ElementTypeKey get() {
        Context context = ((ContextProvider)this.contextProvider).get();
        PackageManager packageManager = ((PackageManagerProvider)this.packageManagerProvider).get();
        ExecutorDelegate executor = (ExecutorDelegate)this.timeSourceProvider.get();
        return new ElementTypeKey(context, packageManager, executor);
    }
}
