package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new RestoreSummaryReporter on each call from the clearcut logger, the app context, the
 * executor and the restore summary manager, as ServiceComponent2.createRestoreSummaryReporter does.
 */
public final class RestoreSummaryReporterFactory implements Provider<RestoreSummaryReporter> {
    private final javax.inject.Provider<?> clearcutLoggerProvider;
    private final javax.inject.Provider<?> contextProvider;
    private final javax.inject.Provider<?> executorProvider;
    private final javax.inject.Provider<?> summaryManagerProvider;

    public RestoreSummaryReporterFactory(javax.inject.Provider<?> clearcutLoggerProvider, javax.inject.Provider<?> contextProvider,
            javax.inject.Provider<?> executorProvider, javax.inject.Provider<?> summaryManagerProvider) {
        this.clearcutLoggerProvider = clearcutLoggerProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.summaryManagerProvider = summaryManagerProvider;
    }

    @Override
    public RestoreSummaryReporter get() {
        return new RestoreSummaryReporter((AndroidBackupClearcutLogger) clearcutLoggerProvider.get(),
                (Context) contextProvider.get(), (Executor) executorProvider.get(),
                (RestoreSummaryManager) summaryManagerProvider.get());
    }
}
