package unnamed;

import android.content.Context;

public final class ImportControllerFactory implements DaggerFactory<FoldersImporter> {
    private final rpu activeSource;
    private final rpu cacheSource;
    private final rpu contextSource;
    private final rpu durationSource;
    private final rpu flagSource;
    private final rpu trackerSource;

    public ImportControllerFactory(rpu contextSource, rpu durationSource, rpu flagSource, rpu trackerSource, rpu cacheSource, rpu activeSource) {
        this.contextSource = contextSource;
        this.durationSource = durationSource;
        this.flagSource = flagSource;
        this.trackerSource = trackerSource;
        this.cacheSource = cacheSource;
        this.activeSource = activeSource;
    }

    /**
     * Builds a new FoldersImporter on each call. The batch delay and both flags are resolved now
     * and stay fixed for its lifetime.
     */
    @Override
    public final FoldersImporter a() {
        rpc contextProviderImpl = (rpc) this.contextSource;
        Context context = contextProviderImpl.a();

        RestoreLongResolver batchDelayResolverImpl2 = (RestoreLongResolver) this.durationSource;
        long resolveLong = batchDelayResolverImpl2.evaluateLong();

        SettingsResolver settingsResolverImpl2 = (SettingsResolver) this.flagSource;
        boolean isEnabled = settingsResolverImpl2.resolve();

        // Unlike the other sources, the tracker and scanner come from calling a() on the source
        // rather than from casting the source itself.
        EventLogger3 eventLogger3Impl4 = (EventLogger3) this.trackerSource.a();

        BatchMediaScanner batchMediaScanner2Impl2 = (BatchMediaScanner) this.cacheSource.a();

        StatusResolver statusResolverImpl = (StatusResolver) this.activeSource;
        boolean metricsEnabled = statusResolverImpl.evaluateStatus();

        return new FoldersImporter(context, resolveLong, isEnabled, eventLogger3Impl4, batchMediaScanner2Impl2, metricsEnabled);
    }
}
