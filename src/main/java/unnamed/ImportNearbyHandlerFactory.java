/*
 * Dagger factory that builds a new ImportNearbyHandler on each a() call, reading every provider
 * again. Each provider is cast to a concrete supplier type before use, so a binding of another
 * type fails with ClassCastException when a() runs. Values reach the constructor by position, and
 * several local names differ from the parameters they fill, as traced at the calls below.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ImportNearbyHandlerFactory implements DaggerFactory {

    private final Provider2 helperProvider;

    private final Provider2 contextProvider;

    private final Provider2 schedulerProvider;

    private final Provider2 eventLoggerProvider;

    private final Provider2 timerProvider;

    private final Provider2 timeoutProvider;

    private final Provider2 chunkSizeProvider;

    private final Provider2 transferLogProvider;

    private final Provider2 msjProvider;

    private final Provider2 flagProvider;

    private final Provider2 flagProvider2;

    private final Provider2 settingsProvider;

    private final Provider2 timeoutProvider2;

    private final Provider2 connectivityManagerProvider;

    private final Provider2 progressIntervalProvider;

    private final Provider2 ackIntervalProvider;

    private final Provider2 boolProvider2;

    private final Provider2 boolProvider3;

    private final Provider2 boolProvider4;

    private final Provider2 ncmProvider;

    private final Provider2 boolProvider5;

    private final Provider2 boolProvider6;

    private final Provider2 boolProvider7;

    private final Provider2 boolProvider8;

    private final Provider2 boolProvider;

    private final Provider2 boolProvider9;

    /**
     * Parameter order differs from field order; each provider is stored as given, without null
     * checks.
     */
    public ImportNearbyHandlerFactory(
        Provider2 contextProvider,
        Provider2 connectivityManagerProvider,
        Provider2 helperProvider,
        Provider2 schedulerProvider,
        Provider2 eventLoggerProvider,
        Provider2 timerProvider,
        Provider2 timeoutProvider,
        Provider2 chunkSizeProvider,
        Provider2 ackIntervalProvider,
        Provider2 transferLogProvider,
        Provider2 msjProvider,
        Provider2 flagProvider,
        Provider2 flagProvider2,
        Provider2 settingsProvider,
        Provider2 progressIntervalProvider,
        Provider2 timeoutProvider2,
        Provider2 boolProvider,
        Provider2 boolProvider2,
        Provider2 boolProvider3,
        Provider2 boolProvider4,
        Provider2 ncmProvider,
        Provider2 boolProvider5,
        Provider2 boolProvider6,
        Provider2 boolProvider7,
        Provider2 boolProvider8,
        Provider2 boolProvider9) {
        this.contextProvider = contextProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.helperProvider = helperProvider;
        this.schedulerProvider = schedulerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.timerProvider = timerProvider;
        this.timeoutProvider = timeoutProvider;
        this.chunkSizeProvider = chunkSizeProvider;
        this.ackIntervalProvider = ackIntervalProvider;
        this.transferLogProvider = transferLogProvider;
        this.msjProvider = msjProvider;
        this.flagProvider = flagProvider;
        this.flagProvider2 = flagProvider2;
        this.settingsProvider = settingsProvider;
        this.progressIntervalProvider = progressIntervalProvider;
        this.timeoutProvider2 = timeoutProvider2;
        this.boolProvider = boolProvider;
        this.boolProvider2 = boolProvider2;
        this.boolProvider3 = boolProvider3;
        this.boolProvider4 = boolProvider4;
        this.ncmProvider = ncmProvider;
        this.boolProvider5 = boolProvider5;
        this.boolProvider6 = boolProvider6;
        this.boolProvider7 = boolProvider7;
        this.boolProvider8 = boolProvider8;
        this.boolProvider9 = boolProvider9;
    }

    @Override
    public final ImportNearbyHandler a() {
        Context context = ((ContextSupplier) contextProvider).getContext();
        ConnectivityManager connectivityManager = ((ConnectivityManagerFactory) connectivityManagerProvider).get();
        ContentGateway helper = ((ContentGatewayProvider) helperProvider).get();

        // scheduler, transferLog, msj and statsProcessor come from the generic get with a cast;
        // the handler null-checks each of them.
        CoroutineScope scheduler = (CoroutineScope) schedulerProvider.get();
        BackupStateReporter eventLogger = ((ContextConfigProvider) eventLoggerProvider).get();
        PostSetupClient timer = ((PostSetupClientSupplier) timerProvider).provide();
        // Constructor slots: timer becomes timeoutSource, timeoutMs becomes timeoutMillis,
        // chunkSize becomes chunkSizeLimit, and fileSize becomes chunkSize.
        long timeoutMs = ((LongValueSupplier) timeoutProvider).loadLong();
        long chunkSize = ((LongFlagSupplier) chunkSizeProvider).resolve();
        long fileSize = ((LongFlagSupplier) ackIntervalProvider).resolve();
        EventLogger3 transferLog = (EventLogger3) transferLogProvider.get();
        CollectionUtils msj = (CollectionUtils) msjProvider.get();
        // resume fills the forceNcm parameter and useMedia fills resumable; msj goes to
        // collectionUtils, which the handler only null-checks.
        boolean resume = ((FlagReader) flagProvider).readFlag();
        boolean useMedia = ((FlagReader) flagProvider2).readFlag();
        TransferStatsTracker statsProcessor = (TransferStatsTracker) settingsProvider.get();
        // ackBufferSize becomes ackIntervalMs and timeoutSeconds becomes progressIntervalMs;
        // together with chunkSize's slot, these shape the handler's progress tracker.
        long ackBufferSize = ((LongFlagSupplier) progressIntervalProvider).resolve();
        long timeoutSeconds = ((LongFlagSupplier) timeoutProvider2).resolve();
        boolean useNcmForTransfers = ((BooleanFlagResolver) boolProvider).resolve();
        // dataClasses fills useNcmForAdvertising, compression fills allowBackgroundTransfers,
        // forceNcm fills allowResumeAfterDisconnect, and usbChecker fills ncmDisabled.
        boolean dataClasses = ((BooleanFlagSupplier2) boolProvider2).resolve();
        boolean compression = ((BooleanFlagSupplier2) boolProvider3).resolve();
        boolean forceNcm = ((BooleanFlagSupplier2) boolProvider4).resolve();

        UsbSwitchoverFlags usbChecker = ((UsbSwitchoverConditionCheckerProvider) ncmProvider).get();
        // This value does not come from a provider, so each handler gets its own new
        // SwitchoverStateHolder as statusCallback.
        SwitchoverStateHolder ncmStatus = new SwitchoverStateHolder();
        // releaseSync fills forceNcmFlag, forceGenerateNewId fills verboseLogging, metaEsp fills
        // ncmAdvertisingFlag, advertisingEsp fills ncmTransferFlag and forceV3 fills
        // secureTransfers; the first, third and fourth are the values shouldUseNcm reads.
        boolean releaseSync = ((BooleanFlagSupplier2) boolProvider5).resolve();
        boolean forceGenerateNewId = ((BooleanFlagSupplier2) boolProvider6).resolve();
        boolean metaEsp = ((BooleanFlagSupplier2) boolProvider7).resolve();
        boolean advertisingEsp = ((BooleanFlagSupplier2) boolProvider8).resolve();
        boolean forceV3 = ((DeviceBooleanSupplier2) boolProvider9).loadBoolean();

        // The 27 arguments must match the constructor's order exactly, because many share a type
        // and a swap would still compile.
        return new ImportNearbyHandler(
            context,
            connectivityManager,
            helper,
            scheduler,
            eventLogger,
            timer,
            timeoutMs,
            chunkSize,
            fileSize,
            transferLog,
            msj,
            resume,
            useMedia,
            statsProcessor,
            ackBufferSize,
            timeoutSeconds,
            useNcmForTransfers,
            dataClasses,
            compression,
            forceNcm,
            usbChecker,
            ncmStatus,
            releaseSync,
            forceGenerateNewId,
            metaEsp,
            advertisingEsp,
            forceV3
        );
    }
}
