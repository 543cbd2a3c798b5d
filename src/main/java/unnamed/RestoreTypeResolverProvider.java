package unnamed;

import android.app.Application;

public final class RestoreTypeResolverProvider implements DaggerFactory {
    private final rpu application2;

    private final rpu defaultTypesProviderSource;
    private final rpu dataTypesProviderSource;
    private final rpu wifiTypesProviderSource;
    private final rpu cloudTypesProviderSource;
    private final rpu adminTypesProviderSource;
    private final rpu osTypesProviderSource;

    public RestoreTypeResolverProvider(rpu application2, rpu defaultTypesProvider, rpu dataTypesProvider, rpu wifiTypesProvider, rpu cloudTypesProvider, rpu adminTypesProvider, rpu osTypesProvider) {
        this.application2 = application2;
        this.defaultTypesProviderSource = defaultTypesProvider;
        this.dataTypesProviderSource = dataTypesProvider;
        this.wifiTypesProviderSource = wifiTypesProvider;
        this.cloudTypesProviderSource = cloudTypesProvider;
        this.adminTypesProviderSource = adminTypesProvider;
        this.osTypesProviderSource = osTypesProvider;
    }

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
