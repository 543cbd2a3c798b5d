package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Factory that resolves every dependency from its providers on each call and builds a new
 * AppDataExporterImpl.
 */
public final class ExporterProvider implements DaggerFactory<AppDataExporterImpl> {
    private final rpu contextProvider;
    private final rpu firstFlagProvider;
    private final rpu secondFlagProvider;
    private final rpu backupManagerProvider;
    private final rpu transportProvider;
    private final rpu sessionProvider;
    private final rpu fileProvider;
    private final rpu thirdFlagProvider;
    private final rpu settingsProvider;
    private final rpu fourthFlagProvider;
    private final rpu fifthFlagProvider;
    private final rpu timeoutProvider;
    private final rpu parametersProvider;
    private final rpu metricsProvider;
    private final rpu sixthFlagProvider;

    /**
     * Providers stay unresolved until a() is called.
     */
    public ExporterProvider(rpu contextProvider, rpu firstFlagProvider, rpu secondFlagProvider, rpu backupManagerProvider, rpu transportProvider, rpu sessionProvider, rpu fileProvider, rpu thirdFlagProvider, rpu settingsProvider, rpu fourthFlagProvider, rpu fifthFlagProvider, rpu timeoutProvider, rpu parametersProvider, rpu metricsProvider, rpu sixthFlagProvider) {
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

    /**
     * Flags, timeout and size info are read on every call and never cached, so each exporter sees
     * the current values.
     */
    @Override
    public final AppDataExporterImpl a() {
        Context context = ((rpc) this.contextProvider).a();
        boolean flag1 = ((DeviceBooleanSupplier2) this.firstFlagProvider).loadBoolean();
        boolean flag2 = ((DeviceBooleanSupplier2) this.secondFlagProvider).loadBoolean();
        ((BackupManagerWrapperProvider) this.backupManagerProvider).a();
        TransportDataReader reader = (TransportDataReader) this.transportProvider.a();
        BackupSession session = (BackupSession) this.sessionProvider.a();
        File dir = ((TransferFileLocator) this.fileProvider).a();
        boolean flag3 = ((DeviceBooleanSupplier2) this.thirdFlagProvider).loadBoolean();
        AppMediaExportHandler mediaHandler = ((AppMediaExportHandlerProvider) this.settingsProvider).a();
        boolean flag4 = ((DeviceBooleanSupplier2) this.fourthFlagProvider).loadBoolean();
        boolean flag5 = ((DeviceBooleanSupplier2) this.fifthFlagProvider).loadBoolean();
        long timeout = ((LongFlagSupplier) this.timeoutProvider).resolve();
        DurationProto dataSizeInfo = ((DataSizeInfoSupplier) this.parametersProvider).resolve();
        EventLogger3 logger = (EventLogger3) this.metricsProvider.a();
        boolean flag6 = ((BooleanFlagSupplier2) this.sixthFlagProvider).resolve();
        // Argument order must match the constructor. Six booleans are interleaved here, so two
        // swapped flags would still compile.
        return new AppDataExporterImpl(context, flag1, flag2, reader, session, dir, flag3, mediaHandler, flag4, flag5, timeout, dataSizeInfo, logger, flag6);
    }
}
