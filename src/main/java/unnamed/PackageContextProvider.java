/*
 * A factory whose a() takes a Context and a PackageManager from its two providers and wraps both
 * in a ContentGateway. Every call builds a new gateway.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageContextProvider implements DaggerFactory {
    private final Provider2 contextSupplier;
    private final Provider2 packageManagerSupplier;

    public PackageContextProvider(Provider2 contextProvider, Provider2 packageManagerProvider) {
        this.contextSupplier = contextProvider;
        this.packageManagerSupplier = packageManagerProvider;
    }

    @Override
    public final ContentGateway a() {
        // The casts require the providers to be an ApplicationContextModule and a
        // PackageManagerProvider; any other Provider2 throws ClassCastException.
        Context context = ((ApplicationContextModule) this.contextSupplier).a();
        PackageManager packageManager = ((PackageManagerProvider)this.packageManagerSupplier).a();
        return new ContentGateway((Object) context, (Object) packageManager, (byte[]) null);
    }
}
