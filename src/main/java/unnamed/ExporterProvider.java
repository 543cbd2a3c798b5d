/*
 * Builds a new AppDataExporterImpl on each a() call and resolves all fifteen providers at that
 * moment instead of caching them. Most providers are cast to concrete supplier types and read as
 * booleans, a long, a DurationProto, a File directory or a handler, so the wiring must supply
 * exactly those types. The constructor takes six booleans mixed among other arguments in a fixed
 * order. Swapping two flag providers would still compile but would change behavior.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class ExporterProvider implements DaggerFactory<AppDataExporterImpl> {
    private final Provider2 contextProvider;
    private final Provider2 firstFlagProvider;
    private final Provider2 secondFlagProvider;
    private final Provider2 backupManagerProvider;
    private final Provider2 transportProvider;
    private final Provider2 sessionProvider;
    private final Provider2 fileProvider;
    private final Provider2 thirdFlagProvider;
    private final Provider2 settingsProvider;
    private final Provider2 fourthFlagProvider;
    private final Provider2 fifthFlagProvider;
    private final Provider2 timeoutProvider;
    private final Provider2 parametersProvider;
    private final Provider2 metricsProvider;
    private final Provider2 sixthFlagProvider;

    public ExporterProvider(Provider2 contextProvider, Provider2 firstFlagProvider, Provider2 secondFlagProvider, Provider2 backupManagerProvider, Provider2 transportProvider, Provider2 sessionProvider, Provider2 fileProvider, Provider2 thirdFlagProvider, Provider2 settingsProvider, Provider2 fourthFlagProvider, Provider2 fifthFlagProvider, Provider2 timeoutProvider, Provider2 parametersProvider, Provider2 metricsProvider, Provider2 sixthFlagProvider) {
        this.contextProvider = contextProvider;
        this.firstFlagProvider = firstFlagProvider;
        this.secondFlagProvider = secondFlagProvider;
        this.backupManagerProvider = backupManagerProvider;
        this.transportProvider = transportProvider;
        this.sessionProvider = sessionProvider;
        this.fileProvider = fileProvider;
        this.thirdFlagProvider = thirdFlagProvider;
        this.settingsProvider = settingsProvider;
        this.fourthFlagProvider = fourthFlagProvider;
        this.fifthFlagProvider = fifthFlagProvider;
        this.timeoutProvider = timeoutProvider;
        this.parametersProvider = parametersProvider;
        this.metricsProvider = metricsProvider;
        this.sixthFlagProvider = sixthFlagProvider;
    }

    @Override
    public final AppDataExporterImpl a() {
        // These casts fail with ClassCastException if the wiring passes a different Provider2
        // implementation. The same holds for each cast below.
        Context context = ((ApplicationContextModule) this.contextProvider).a();
        boolean flag1 = ((DeviceBooleanSupplier2) this.firstFlagProvider).loadBoolean();
        boolean flag2 = ((DeviceBooleanSupplier2) this.secondFlagProvider).loadBoolean();
        ((BackupManagerWrapperProvider) this.backupManagerProvider).a();
        TransportDataReader reader = (TransportDataReader) this.transportProvider.a();
        BackupSession session = (BackupSession) this.sessionProvider.a();
        File dir = ((TransferFileLocator) this.fileProvider).a();
        boolean flag3 = ((DeviceBooleanSupplier2) this.thirdFlagProvider).loadBoolean();
        // Despite the field name, settingsProvider supplies the AppMediaExportHandler.
        AppMediaExportHandler mediaHandler = ((AppMediaExportHandlerProvider) this.settingsProvider).a();
        boolean flag4 = ((DeviceBooleanSupplier2) this.fourthFlagProvider).loadBoolean();
        boolean flag5 = ((DeviceBooleanSupplier2) this.fifthFlagProvider).loadBoolean();
        long timeout = ((LongFlagSupplier) this.timeoutProvider).resolve();
        // parametersProvider supplies the DurationProto that is passed on as dataSizeInfo.
        DurationProto dataSizeInfo = ((DataSizeInfoSupplier) this.parametersProvider).resolve();
        EventLogger3 logger = (EventLogger3) this.metricsProvider.a();
        boolean flag6 = ((BooleanFlagSupplier2) this.sixthFlagProvider).resolve();
        // The argument order must match the AppDataExporterImpl constructor. flag1 through flag6
        // map in order to its boolean parameters.
        return new AppDataExporterImpl(context, flag1, flag2, reader, session, dir, flag3, mediaHandler, flag4, flag5, timeout, dataSizeInfo, logger, flag6);
    }
}
