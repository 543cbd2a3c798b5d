/*
 * Builds an AppMediaExportHandler by pulling each constructor argument from its own provider on
 * every get call, so each call creates a new handler from the values read at that moment. Each
 * provider is cast to a concrete supplier type before use, so a provider of another type makes get
 * throw ClassCastException.
 */
package unnamed;

public final class AppMediaExportHandlerFactory implements Factory {
    private final Provider manifestSource;
    private final Provider maxEntriesSource;
    private final Provider reporterSource;
    private final Provider skipUnreadableSource;
    private final Provider followLinksSource;
    private final Provider dispatcherSource;
    private final Provider timerFactorySource;

    public AppMediaExportHandlerFactory(Provider manifestSource, Provider maxEntriesSource, Provider reporterSource, Provider skipUnreadableSource, Provider followLinksSource, Provider dispatcherSource, Provider timerFactorySource) {
        this.manifestSource = manifestSource;
        this.maxEntriesSource = maxEntriesSource;
        this.reporterSource = reporterSource;
        this.skipUnreadableSource = skipUnreadableSource;
        this.followLinksSource = followLinksSource;
        this.dispatcherSource = dispatcherSource;
        this.timerFactorySource = timerFactorySource;
    }

    @Override
    public final AppMediaExportHandler get() {
        // The cap and the two flags are read through loadLong and loadBoolean, not get, so those
        // sources must be the matching supplier types.
        FlagScopeNet prefixFlags = ((ResultSupplier) this.manifestSource).get();
        long maxEntries = ((LongValueSupplier) this.maxEntriesSource).loadLong();
        EventRecorder reporter = (EventRecorder) this.reporterSource.get();
        boolean skipUnreadable = ((BooleanValueSupplier) this.skipUnreadableSource).loadBoolean();
        boolean followLinks = ((BooleanValueSupplier) this.followLinksSource).loadBoolean();
        WorkDispatcher dispatcher = (WorkDispatcher) this.dispatcherSource.get();
        TimerFactory timerFactory = ((TimerFactoryProvider) this.timerFactorySource).get();
        // Argument order must match the handler constructor; the two booleans are adjacent and the
        // compiler would not catch them swapped.
        return new AppMediaExportHandler(prefixFlags, maxEntries, reporter, skipUnreadable, followLinks, dispatcher, timerFactory);
    }
}
