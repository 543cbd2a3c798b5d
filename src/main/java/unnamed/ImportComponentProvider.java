/*
 * Factory that assembles a NotesImporter from 27 injected providers. It casts each provider to the
 * concrete supplier type it expects and reads one value from it, either through a(), loadLong(),
 * loadBoolean() or resolve(). It passes those values to the constructor positionally. The
 * constructor only stores the providers; every call to a() reads all of them again and builds a
 * new importer.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class ImportComponentProvider implements DaggerFactory {
	/**
	 * Read as an AccountCacheProvider, so this provider supplies the AccountCache that is the
	 * first constructor argument, not a Context.
	 */
	private final Provider2 contextProvider;
	private final Provider2 driveRepositoryProvider;
	private final Provider2 exporterProvider;
	private final Provider2 optionsProvider;
	private final Provider2 eventLoggerProvider;
	/**
	 * This provider is the one that yields the Context, through ContextProvider.
	 */
	private final Provider2 contextSupplier;
	private final Provider2 coroutineScopeProvider;
	/**
	 * From here most fields feed long or boolean settings. The field name is the only link to the
	 * constructor parameter it fills, so keep each one at its matching position in a().
	 */
	private final Provider2 retryDelayProvider;
	private final Provider2 retryEnabledProvider;
	private final Provider2 configProvider;
	private final Provider2 pollIntervalProvider;
	private final Provider2 maxWaitProvider;
	private final Provider2 requestTimeoutProvider;
	private final Provider2 cacheMaxAgeProvider;
	private final Provider2 verboseLoggingProvider;
	private final Provider2 parallelEnabledProvider;
	private final Provider2 skipDuplicatesProvider;
	private final Provider2 labelsEnabledProvider;
	private final Provider2 idleTimeoutProvider;
	private final Provider2 collectionUtilsProvider;
	private final Provider2 timeoutProvider;
	private final Provider2 configProvider2;
	private final Provider2 isDryRunProvider;
	private final Provider2 allowPartialProvider;
	private final Provider2 restoredIdsProvider;
	private final Provider2 cachedIdsProvider;
	private final Provider2 idCacheProvider;

	/**
	 * Nothing is resolved here; a provider of the wrong type is only detected when a() casts it.
	 */
	public ImportComponentProvider(final Provider2 contextProvider, final Provider2 driveRepositoryProvider,
							 final Provider2 exporterProvider, final Provider2 optionsProvider,
							 final Provider2 eventLoggerProvider, final Provider2 contextSupplier,
							 final Provider2 coroutineScopeProvider, final Provider2 retryDelayProvider,
							 final Provider2 retryEnabledProvider, final Provider2 configProvider,
							 final Provider2 pollIntervalProvider, final Provider2 maxWaitProvider,
							 final Provider2 requestTimeoutProvider, final Provider2 cacheMaxAgeProvider,
							 final Provider2 verboseLoggingProvider, final Provider2 parallelEnabledProvider,
							 final Provider2 skipDuplicatesProvider, final Provider2 labelsEnabledProvider,
							 final Provider2 idleTimeoutProvider, final Provider2 collectionUtilsProvider,
							 final Provider2 timeoutProvider, final Provider2 configProvider2,
							 final Provider2 isDryRunProvider, final Provider2 allowPartialProvider,
							 final Provider2 restoredIdsProvider, final Provider2 cachedIdsProvider,
							 final Provider2 idCacheProvider) {
		this.contextProvider = contextProvider;
		this.driveRepositoryProvider = driveRepositoryProvider;
		this.exporterProvider = exporterProvider;
		this.optionsProvider = optionsProvider;
		this.eventLoggerProvider = eventLoggerProvider;
		this.contextSupplier = contextSupplier;
		this.coroutineScopeProvider = coroutineScopeProvider;
		this.retryDelayProvider = retryDelayProvider;
		this.retryEnabledProvider = retryEnabledProvider;
		this.configProvider = configProvider;
		this.pollIntervalProvider = pollIntervalProvider;
		this.maxWaitProvider = maxWaitProvider;
		this.requestTimeoutProvider = requestTimeoutProvider;
		this.cacheMaxAgeProvider = cacheMaxAgeProvider;
		this.verboseLoggingProvider = verboseLoggingProvider;
		this.parallelEnabledProvider = parallelEnabledProvider;
		this.skipDuplicatesProvider = skipDuplicatesProvider;
		this.labelsEnabledProvider = labelsEnabledProvider;
		this.idleTimeoutProvider = idleTimeoutProvider;
		this.collectionUtilsProvider = collectionUtilsProvider;
		this.timeoutProvider = timeoutProvider;
		this.configProvider2 = configProvider2;
		this.isDryRunProvider = isDryRunProvider;
		this.allowPartialProvider = allowPartialProvider;
		this.restoredIdsProvider = restoredIdsProvider;
		this.cachedIdsProvider = cachedIdsProvider;
		this.idCacheProvider = idCacheProvider;
	}

	@Override
	public final NotesImporter a() {
		// Each call creates a new AccountCache and RestoreFeatures and reads the device settings
		// afresh. The event logger, coroutine scope and collection utilities come from the generic
		// a() of their providers, so whether those are shared depends on those providers.
		return new NotesImporter(((AccountCacheProvider) this.contextProvider).a(), ((GoogleDriveApiWriterImplFactory) this.driveRepositoryProvider).a(), ((TokenRetrievalManagerFactory) this.exporterProvider).a(),
								((OptionsProvider) this.optionsProvider).a(), (EventLogger3)this.eventLoggerProvider.a(),
								((ContextProvider) this.contextSupplier).a(), (CoroutineScope) this.coroutineScopeProvider.a(), ((DeviceLongSupplier) this.retryDelayProvider).loadLong(),
								((DeviceBooleanSupplier) this.retryEnabledProvider).loadBoolean(),
								((QtbFlagSupplier) this.configProvider).resolve(), ((DeviceLongSupplier) this.pollIntervalProvider).loadLong(),
								((DeviceLongSupplier) this.maxWaitProvider).loadLong(), ((DeviceLongSupplier) this.requestTimeoutProvider).loadLong(),
								((DeviceLongSupplier) this.cacheMaxAgeProvider).loadLong(), ((DeviceBooleanSupplier) this.verboseLoggingProvider).loadBoolean(),
								((DeviceBooleanSupplier) this.parallelEnabledProvider).loadBoolean(),
								((DeviceBooleanSupplier) this.skipDuplicatesProvider).loadBoolean(),
								((SettingsResolver) this.labelsEnabledProvider).resolve(),
								((DeviceLongSupplier) this.idleTimeoutProvider).loadLong(),
								(CollectionUtils) this.collectionUtilsProvider.a(),
								((DeviceLongSupplier) this.timeoutProvider).loadLong(), ((QtbFlagSupplier)this.configProvider2).resolve(),
								((DeviceBooleanSupplier) this.isDryRunProvider).loadBoolean(),
								((DeviceBooleanSupplier) this.allowPartialProvider).loadBoolean(),
								((DeviceBooleanSupplier) this.restoredIdsProvider).loadBoolean(),
								((DeviceBooleanSupplier) this.cachedIdsProvider).loadBoolean(),
								((DeviceBooleanSupplier) this.idCacheProvider).loadBoolean());
	}
}
