/*
 * Builds a FoldersImporter from six providers, read in the order its constructor takes them. Four
 * providers are cast to supplier types and queried directly, while trackerSource and cacheSource
 * are first asked for their a() value and that value is cast, so the two groups need different
 * kinds of provider.
 */
package unnamed;

import android.content.Context;

public final class ImportControllerFactory implements DaggerFactory<FoldersImporter> {
    private final Provider2 activeSource;
    private final Provider2 cacheSource;
    private final Provider2 contextSource;
    private final Provider2 durationSource;
    private final Provider2 flagSource;
    private final Provider2 trackerSource;

    public ImportControllerFactory(Provider2 contextSource, Provider2 durationSource, Provider2 flagSource, Provider2 trackerSource, Provider2 cacheSource, Provider2 activeSource) {
        this.contextSource = contextSource;
        this.durationSource = durationSource;
        this.flagSource = flagSource;
        this.trackerSource = trackerSource;
        this.cacheSource = cacheSource;
        this.activeSource = activeSource;
    }

    @Override
    public final FoldersImporter a() {
        ApplicationContextModule contextProviderImpl = (ApplicationContextModule) this.contextSource;
        Context context = contextProviderImpl.a();

        RestoreLongResolver batchDelayResolverImpl2 = (RestoreLongResolver) this.durationSource;
        long resolveLong = batchDelayResolverImpl2.evaluateLong();

        SettingsResolver settingsResolverImpl2 = (SettingsResolver) this.flagSource;
        boolean isEnabled = settingsResolverImpl2.resolve();

        // Unlike the context, duration and flag sources, here the a() result, not the provider
        // itself, must be an EventLogger3.
        EventLogger3 eventLogger3Impl4 = (EventLogger3) this.trackerSource.a();

        BatchMediaScanner batchMediaScanner2Impl2 = (BatchMediaScanner) this.cacheSource.a();

        StatusResolver statusResolverImpl = (StatusResolver) this.activeSource;
        boolean metricsEnabled = statusResolverImpl.evaluateStatus();

        // Both booleans are positional: isEnabled comes from flagSource and metricsEnabled from
        // activeSource.
        return new FoldersImporter(context, resolveLong, isEnabled, eventLogger3Impl4, batchMediaScanner2Impl2, metricsEnabled);
    }
}
