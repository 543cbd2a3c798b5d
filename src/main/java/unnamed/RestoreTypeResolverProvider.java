/*
 * Factory that assembles a RestoreTypeResolver from seven providers: the Application and six
 * DirectoryList sources, in constructor order. Each call to a() asks every provider again and
 * builds a new resolver, so this class caches nothing.
 */
package unnamed;

import android.app.Application;

public final class RestoreTypeResolverProvider implements DaggerFactory {
    private final Provider2 application2;

    private final Provider2 defaultTypesProviderSource;
    private final Provider2 dataTypesProviderSource;
    private final Provider2 wifiTypesProviderSource;
    private final Provider2 cloudTypesProviderSource;
    private final Provider2 adminTypesProviderSource;
    private final Provider2 osTypesProviderSource;

    /**
     * The argument order must match RestoreTypeResolver's constructor. All six list sources share
     * one type, so swapping two of them silently swaps the lists.
     */
    public RestoreTypeResolverProvider(Provider2 application2, Provider2 defaultTypesProvider, Provider2 dataTypesProvider, Provider2 wifiTypesProvider, Provider2 cloudTypesProvider, Provider2 adminTypesProvider, Provider2 osTypesProvider) {
        this.application2 = application2;
        this.defaultTypesProviderSource = defaultTypesProvider;
        this.dataTypesProviderSource = dataTypesProvider;
        this.wifiTypesProviderSource = wifiTypesProvider;
        this.cloudTypesProviderSource = cloudTypesProvider;
        this.adminTypesProviderSource = adminTypesProvider;
        this.osTypesProviderSource = osTypesProvider;
    }

    /**
     * The casts to ApplicationProvider and Provider3 throw ClassCastException if other Provider2
     * kinds are passed in.
     */
    @Override public final RestoreTypeResolver a() {
        Application application = ((ApplicationProvider) this.application2).get();
        return new RestoreTypeResolver(application,
                ((Provider3) this.defaultTypesProviderSource).get(),
                ((Provider3) this.dataTypesProviderSource).get(),
                ((Provider3) this.wifiTypesProviderSource).get(),
                ((Provider3) this.cloudTypesProviderSource).get(),
                ((Provider3) this.adminTypesProviderSource).get(),
                ((Provider3) this.osTypesProviderSource).get());
    }
}
